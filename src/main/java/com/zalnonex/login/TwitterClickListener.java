/*
 * Click handler that starts the browser login with the provider key "t", the same key used for the
 * "twitter" auto login.
 */
package com.zalnonex.login;

import android.view.View;

final class TwitterClickListener implements View.OnClickListener {
  final SocialLoginFragment fragment;

  TwitterClickListener(SocialLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    this.fragment.startBrowserLogin("t");
  }
}
