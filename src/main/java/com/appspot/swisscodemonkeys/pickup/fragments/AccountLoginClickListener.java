/*
 * Click listener for the profile header's account button when no login is valid; it starts the
 * login activity with PickupLoginActivity's configuration.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.view.View;

import com.appspot.swisscodemonkeys.pickup.PickupLoginActivity;
import com.zalnonex.login.LoginManager;

final class AccountLoginClickListener implements View.OnClickListener {
  private final AboutAuthorFragment fragment;

  AccountLoginClickListener(AboutAuthorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    LoginManager.getInstance().startLoginActivity(PickupLoginActivity.getLoginConfig());
  }
}
