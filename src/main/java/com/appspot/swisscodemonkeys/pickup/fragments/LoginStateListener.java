/*
 * Login-state callback that refreshes the profile header of the fragment after each login change.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import com.zalnonex.login.Executable;

final class LoginStateListener implements Executable {
  private final AboutAuthorFragment fragment;

  LoginStateListener(AboutAuthorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void execute() {
    fragment.refreshViews();
  }
}
