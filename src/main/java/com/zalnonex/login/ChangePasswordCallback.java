package com.zalnonex.login;

import android.content.Context;
import android.widget.Toast;

import scm.rpc.RpcCallback;

/**
 * On success the activity closes; on error it runs the default handling and then clearPasswordFields.
 */
final class ChangePasswordCallback extends RpcCallback {
  final ChangePasswordActivity activity;

  ChangePasswordCallback(ChangePasswordActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public final void onSuccess(Object response) {
    Toast.makeText(this.activity, "Password changed", Toast.LENGTH_SHORT).show();
    this.activity.finish();
  }

  @Override
  public final void onError(Throwable throwable) {
    super.onError(throwable);
    ChangePasswordActivity.clearPasswordFields(this.activity);
  }
}
