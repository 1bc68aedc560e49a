/*
 * Click handler that starts the browser login with the provider key "g_o", the same key onResume
 * uses for the "google" auto login.
 */
package com.zalnonex.login;

import android.view.View;

final class GoogleClickListener implements View.OnClickListener {
  final SocialLoginFragment fragment;

  GoogleClickListener(SocialLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    this.fragment.startBrowserLogin("g_o");
  }
}
