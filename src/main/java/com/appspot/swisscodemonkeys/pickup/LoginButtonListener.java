/*
 * Click listener for the adapter's error view that starts the login flow through LoginManager with
 * PickupLoginActivity's login configuration.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.view.View;

import com.zalnonex.login.LoginManager;

final class LoginButtonListener implements View.OnClickListener {
  private final BlurbAdapter adapter;
  LoginButtonListener(BlurbAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View v) {
    LoginManager.getInstance().startLoginActivity(PickupLoginActivity.getLoginConfig());
  }
}
