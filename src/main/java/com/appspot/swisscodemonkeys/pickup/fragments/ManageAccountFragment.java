/*
 * Account dialog with logout, delete-account and change-password buttons, plus a progress view
 * that replaces the content while busy. Local broadcasts matching
 * SimpleDialogFragment.ACTION_FILTER reach the ConfirmDialogReceiver only between onResume and
 * onPause. deleteAccount sends the delete request with an AccountActionCallback. busy is read only
 * by updateViews, so updateViews must be called again after busy changes.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import common.RequestCodes;
import common.SimpleDialogFragment;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.pickup.PickupApplication;
import com.appspot.swisscodemonkeys.client.Ratings$DeleteAccountRequest;
import com.appspot.swisscodemonkeys.client.Ratings$DeleteAccountResponse;

public class ManageAccountFragment extends DialogFragment {
  /**
   * Taken once when the class loads, so every instance shares the same code.
   */
  static final int REQUEST_CODE = RequestCodes.next();
  private final SimpleDialogFragment.SimpleDialogReceiver receiver = new ConfirmDialogReceiver(
      this);
  boolean busy;
  private View progressView;
  private View contentView;

  public static void show(FragmentManager fm) {
    new ManageAccountFragment().show(fm, null);
  }

  /**
   * progressView and contentView are set in onCreateDialog, so this must not run before it. The
   * content uses INVISIBLE, which keeps the dialog's layout size while busy.
   */
  final void updateViews() {
    progressView.setVisibility(busy ? View.VISIBLE : View.GONE);
    contentView.setVisibility(busy ? View.INVISIBLE : View.VISIBLE);
    // While busy, a touch outside the dialog cannot cancel it. The dialog is gone once the
    // account action has closed it.
    if (getDialog() != null) {
      getDialog().setCanceledOnTouchOutside(!busy);
    }
  }

  // Sends the account deletion request to the server.
  static void deleteAccount(ManageAccountFragment fragment) {
    // getActivity() must be non-null, so this is only valid while the fragment is attached.
    Context applicationContext = fragment.getActivity().getApplicationContext();
    PickupApplication.client.call(Ratings$DeleteAccountRequest.getDefaultInstance(),
        "DeleteAccountRequest", Ratings$DeleteAccountResponse.getDefaultInstance(),
        new AccountActionCallback(fragment, applicationContext, applicationContext));
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    View root = getActivity().getLayoutInflater()
        .inflate(R.layout.manage_account, null);

    progressView = root.findViewById(R.id.progress);
    contentView = root.findViewById(R.id.account_content);

    root.findViewById(R.id.logout_button).setOnClickListener(
        new LogoutClickListener(this));
    root.findViewById(R.id.delete_account_button).setOnClickListener(
        new ShowConfirmDialogListener(this));
    root.findViewById(R.id.change_password_button).setOnClickListener(
        new ChangePasswordOpenListener(this));

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setView(root);
    return builder.create();
  }

  @Override
  public void onPause() {
    // Unregistering here pairs with the registration in onResume, so broadcasts are ignored while
    // paused.
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Re-applies the busy state after the dialog is recreated or resumed.
    updateViews();
    LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new
        IntentFilter(SimpleDialogFragment.ACTION_FILTER));
  }
}
