package com.zalnonex.login;

import android.view.View;

/**
 * Starts dev browser login with the value from buildParams for "u".
 */
final class DevModeUserClickListener implements View.OnClickListener {
  final DevModeLoginFragment fragment;

  DevModeUserClickListener(DevModeLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    this.fragment.startBrowserLoginWithParams("dev",
        DevModeLoginFragment.buildParams(this.fragment, "u"));
  }
}
