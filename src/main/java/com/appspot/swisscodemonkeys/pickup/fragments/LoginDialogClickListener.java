/*
 * Positive-button handler of the account-locked dialog that starts the login activity through
 * LoginManager with PickupLoginActivity's login configuration.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.content.DialogInterface;

import com.appspot.swisscodemonkeys.pickup.PickupLoginActivity;
import com.zalnonex.login.LoginManager;

final class LoginDialogClickListener implements DialogInterface.OnClickListener {
  private final AccountLockedDialog dialog;

  LoginDialogClickListener(AccountLockedDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    LoginManager.getInstance().startLoginActivity(PickupLoginActivity.getLoginConfig());
  }
}
