/*
 * Button click handler that calls the static ChangePasswordActivity.changePassword for its
 * activity, the same entry point the keyboard send action uses.
 */
package com.zalnonex.login;

import android.view.View;

/**
 * Forwards clicks to changePassword.
 */
final class ChangePasswordClickListener implements View.OnClickListener {
  final ChangePasswordActivity activity;

  ChangePasswordClickListener(ChangePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    ChangePasswordActivity.changePassword(activity);
  }
}
