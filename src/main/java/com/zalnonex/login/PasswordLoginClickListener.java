package com.zalnonex.login;

import android.view.View;

/**
 * Calls showEmailForm, refreshes the UI, then puts focus on the email field.
 */
final class PasswordLoginClickListener implements View.OnClickListener {
  final PasswordLoginFragment fragment;

  PasswordLoginClickListener(PasswordLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    PasswordLoginFragment.showEmailForm(fragment);
    fragment.updateUi();
    fragment.emailEdit.requestFocus();
  }
}
