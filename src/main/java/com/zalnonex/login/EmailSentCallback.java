/*
 * RPC callback that shows an "Email sent" toast on success; errors go to RpcCallback's default
 * onError, since it is not overridden.
 */
package com.zalnonex.login;

import android.content.Context;
import android.widget.Toast;

import scm.rpc.RpcCallback;

final class EmailSentCallback extends RpcCallback {
  final PasswordLoginFragment fragment;

  EmailSentCallback(PasswordLoginFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object response) {
    Toast.makeText(this.fragment.getActivity(), "Email sent", Toast.LENGTH_SHORT).show();
  }
}
