/*
 * Shows a two-button confirm dialog and reports only the positive answer, as a local broadcast
 * that carries the caller's request code. show packs the title, message, button labels and code
 * into the fragment's arguments, and onCreateDialog reads them back, so the dialog can be rebuilt
 * after the fragment is recreated. A SimpleDialogReceiver registered for ACTION_FILTER with
 * LocalBroadcastManager receives the code through onDialogResult. The negative button sends
 * nothing.
 */
package common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;

/**
 * A confirm dialog with a title, a message and two buttons. The positive button sends a local
 * broadcast (ACTION_FILTER) with the dialog's request code, which a SimpleDialogReceiver turns
 * into onDialogResult.
 */
public class SimpleDialogFragment extends DialogFragment {
  public static final String ACTION_FILTER = "common.SimpleDialogFragment.RESULT";
  private static final String EXTRA_REQUEST_CODE = "requestCode";

  /**
   * Receives the positive answers of the dialogs.
   */
  public abstract static class SimpleDialogReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      // A broadcast without the extra reads as code 0, so it can't be told apart from a dialog
      // shown with request code 0.
      onDialogResult(intent.getIntExtra(EXTRA_REQUEST_CODE, 0));
    }

    public abstract void onDialogResult(int requestCode);
  }

  public static void show(FragmentManager fm, int requestCode, String title, String message,
      String ok, String cancel) {
    Bundle args = new Bundle();
    args.putInt(EXTRA_REQUEST_CODE, requestCode);
    args.putString("title", title);
    args.putString("message", message);
    args.putString("ok", ok);
    args.putString("cancel", cancel);
    SimpleDialogFragment dialog = new SimpleDialogFragment();
    dialog.setArguments(args);
    // With a null tag, the dialog can't be found later through findFragmentByTag.
    dialog.show(fm, null);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final Bundle args = getArguments();
    // Read while the fragment is attached, because getActivity() can return null after detachment,
    // when the click handler runs.
    final Context appContext = getActivity().getApplicationContext();
    return new AlertDialog.Builder(getActivity())
        .setTitle(args.getString("title"))
        .setMessage(args.getString("message"))
        .setPositiveButton(args.getString("ok"), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent(ACTION_FILTER)
                .putExtra(EXTRA_REQUEST_CODE, args.getInt(EXTRA_REQUEST_CODE)));
          }
        })
        .setNegativeButton(args.getString("cancel"), null)
        .create();
  }
}
