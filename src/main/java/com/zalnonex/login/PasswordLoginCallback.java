/*
 * Handles the password login response. A Thing with a title is stored through the fragment's
 * loginManager, and the host activity, cast to BaseLoginActivity, re-evaluates its login state;
 * any other response shows an error toast.
 */
package com.zalnonex.login;

import android.content.Context;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.proto.Thing;

import scm.rpc.RpcCallback;

final class PasswordLoginCallback extends RpcCallback {
  final PasswordLoginFragment fragment;

  PasswordLoginCallback(PasswordLoginFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object response) {
    Thing authResponse = (Thing) response;
    if (!authResponse.hasTitle()) {
      Toast.makeText(this.fragment.getActivity(), "An error occurred.", Toast.LENGTH_LONG).show();
    } else {
      this.fragment.loginManager.storeLogin(authResponse);
      ((BaseLoginActivity) this.fragment.getActivity()).handleLoginState();
    }
  }
}
