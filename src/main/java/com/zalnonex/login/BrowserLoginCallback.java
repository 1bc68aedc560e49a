/*
 * Handles the RPC response for a browser login. A Thing with a title is stored through the
 * activity's session; otherwise an error toast appears unless silent is set.
 */
package com.zalnonex.login;

import android.content.Context;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.proto.Thing;

import scm.rpc.RpcCallback;

final class BrowserLoginCallback extends RpcCallback {
  final BrowserLoginActivity activity;
  /**
   * When true, suppresses both the error toast and the base class error handling.
   */
  final boolean silent;

  BrowserLoginCallback(BrowserLoginActivity activity, Context context, boolean silent) {
    super(context);
    this.activity = activity;
    this.silent = silent;
  }

  @Override
  public final void onSuccess(Object response) {
    Thing record = (Thing) response;
    if (!record.hasTitle()) {
      if (!this.silent) {
        Toast.makeText(this.activity, "An error occurred.", Toast.LENGTH_LONG).show();
      }
    } else {
      this.activity.session.storeLogin(record);
    }
    // The activity finishes after success and after failure.
    this.activity.finish();
  }

  @Override
  public final void onError(Throwable throwable) {
    if (!this.silent) {
      super.onError(throwable);
    }
    this.activity.finish();
  }
}
