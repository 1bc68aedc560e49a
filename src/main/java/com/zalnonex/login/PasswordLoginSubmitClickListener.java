package com.zalnonex.login;

import android.view.View;

/**
 * The submit button triggers the same submit path as the keyboard send action.
 */
final class PasswordLoginSubmitClickListener implements View.OnClickListener {
  final PasswordLoginFragment fragment;

  PasswordLoginSubmitClickListener(PasswordLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    PasswordLoginFragment.submit(fragment);
  }
}
