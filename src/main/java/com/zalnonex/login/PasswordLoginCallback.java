package com.zalnonex.login;

import android.content.Context;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.login.proto.AuthResponse;

import scm.rpc.RpcCallback;

/**
 * A response without a title counts as a failure; otherwise the account is saved and the host
 * activity updates its login state.
 */
final class PasswordLoginCallback extends RpcCallback {
  final PasswordLoginFragment fragment;

  PasswordLoginCallback(PasswordLoginFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object response) {
    AuthResponse authResponse = (AuthResponse) response;
    if (!authResponse.hasTitle()) {
      Toast.makeText(this.fragment.getActivity(), "An error occurred.", Toast.LENGTH_LONG).show();
    } else {
      this.fragment.loginManager.persistAccount(authResponse);
      ((BaseLoginActivity) this.fragment.getActivity()).handleLoginState();
    }
  }
}
