/*
 * Lets the keyboard's send action run PasswordLoginFragment.submit, the same path as the submit
 * button.
 */
package com.zalnonex.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class PasswordLoginEditorListener implements TextView.OnEditorActionListener {
  final PasswordLoginFragment fragment;

  PasswordLoginEditorListener(PasswordLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEND) {
      PasswordLoginFragment.submit(fragment);
      // Only the send action is consumed; returning false for other actions keeps the TextView's
      // default behavior.
      return true;
    }
    return false;
  }
}
