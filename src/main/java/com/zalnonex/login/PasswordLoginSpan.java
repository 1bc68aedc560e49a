package com.zalnonex.login;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable text span that calls showResetDialog on the fragment.
 */
final class PasswordLoginSpan extends ClickableSpan {
  final PasswordLoginFragment fragment;

  PasswordLoginSpan(PasswordLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View widget) {
    PasswordLoginFragment.showResetDialog(fragment);
  }
}
