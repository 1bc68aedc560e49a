/*
 * Alert dialog showing the account_locked_message text with a cancel button and a login button
 * that starts the login flow.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.pickup.AdsConfigHandler;

public class AccountLockedDialog extends DialogFragment {
  /**
   * Returns true only when the dialog was shown, which happens while the ads extension is active.
   * Callers such as WriteTextDialog.showWithTitle skip their own dialog in that case.
   */
  public static boolean showIfLocked(FragmentManager fm) {
    if (AdsConfigHandler.isExtensionActive()) {
      new AccountLockedDialog().show(fm, null);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

    builder.setMessage(R.string.account_locked_message);
    builder.setNegativeButton(R.string.cancel, null);
    builder.setPositiveButton(R.string.login, new LoginDialogClickListener(this));

    return builder.create();
  }
}
