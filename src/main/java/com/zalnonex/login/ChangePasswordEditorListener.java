/*
 * Lets the keyboard's send action submit the password change through
 * ChangePasswordActivity.changePassword, like the button.
 */
package com.zalnonex.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class ChangePasswordEditorListener implements TextView.OnEditorActionListener {
  final ChangePasswordActivity activity;

  ChangePasswordEditorListener(ChangePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEND) {
      ChangePasswordActivity.changePassword(activity);
      // Returning true consumes the send action; other actions return false so the TextView's
      // default handling still runs.
      return true;
    }
    return false;
  }
}
