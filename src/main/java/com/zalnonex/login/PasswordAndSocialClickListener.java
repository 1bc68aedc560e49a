/*
 * Click handler that calls the static PasswordAndSocialLoginActivity.toggleMode, the same entry
 * point ActivityClickableSpan uses for taps on its text.
 */
package com.zalnonex.login;

import android.view.View;

/**
 * Forwards clicks to the activity's handler in toggleMode.
 */
final class PasswordAndSocialClickListener implements View.OnClickListener {
  final PasswordAndSocialLoginActivity activity;

  PasswordAndSocialClickListener(PasswordAndSocialLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    PasswordAndSocialLoginActivity.toggleMode(activity);
  }
}
