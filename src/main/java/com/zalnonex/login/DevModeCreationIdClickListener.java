package com.zalnonex.login;

import android.view.View;

/**
 * Starts dev browser login with the value from buildParams for "creation_id".
 */
final class DevModeCreationIdClickListener implements View.OnClickListener {
  final DevModeLoginFragment fragment;

  DevModeCreationIdClickListener(DevModeLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    this.fragment.startBrowserLoginWithParams("dev",
        DevModeLoginFragment.buildParams(this.fragment, "creation_id"));
  }
}
