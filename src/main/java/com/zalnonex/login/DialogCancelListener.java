/*
 * Dialog button handler that cancels the dialog, which also runs any cancel listener set on that
 * dialog.
 */
package com.zalnonex.login;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {
  final PasswordLoginFragment fragment;

  DialogCancelListener(PasswordLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface d, int which) {
    d.cancel();
  }
}
