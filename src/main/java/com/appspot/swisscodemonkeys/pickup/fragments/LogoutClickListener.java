/*
 * Logout button handler of the account dialog. It asks LoginManager to log out, then checks
 * whether a login is still valid. If none is, it shows a logged-out toast and dismisses the
 * dialog; otherwise it shows a failure toast and leaves the dialog open.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.view.View;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.R;
import com.zalnonex.login.LoginManager;

final class LogoutClickListener implements View.OnClickListener {
  private final ManageAccountFragment fragment;

  LogoutClickListener(ManageAccountFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    LoginManager.getInstance().logout();
    if (!LoginManager.getInstance().isLoginValid()) {
      Toast.makeText(fragment.getActivity(), R.string.logged_out, Toast.LENGTH_SHORT).show();
      fragment.dismiss();
    } else {
      Toast.makeText(fragment.getActivity(), R.string.logout_failed, Toast.LENGTH_SHORT).show();
    }
  }
}
