/*
 * Click handler that starts the Facebook login through the fragment's loginWithFacebook.
 */
package com.zalnonex.login;

import android.view.View;

final class FacebookClickListener implements View.OnClickListener {
  final SocialLoginFragment fragment;

  FacebookClickListener(SocialLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    this.fragment.loginWithFacebook();
  }
}
