/*
 * Clickable text span whose tap calls the static PasswordAndSocialLoginActivity.toggleMode for the
 * activity passed at construction.
 */
package com.zalnonex.login;

import android.text.style.ClickableSpan;
import android.view.View;

final class ActivityClickableSpan extends ClickableSpan {
  final PasswordAndSocialLoginActivity activity;

  ActivityClickableSpan(PasswordAndSocialLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View widget) {
    PasswordAndSocialLoginActivity.toggleMode(activity);
  }
}
