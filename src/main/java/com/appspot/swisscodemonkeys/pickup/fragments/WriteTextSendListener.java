/*
 * When the dialog button it is attached to is clicked, broadcasts the text typed into the dialog's
 * input within the app process, with WriteTextDialog.CLASS_NAME as the action and the text under
 * the "Text" extra.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.content.DialogInterface;
import android.content.Intent;

final class WriteTextSendListener implements DialogInterface.OnClickListener {
    final WriteTextDialog dialog;

    WriteTextSendListener(WriteTextDialog writeTextDialog) {
        dialog = writeTextDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intent intent = new Intent(WriteTextDialog.CLASS_NAME);
        intent.putExtra("Text", dialog.textInput.getText().toString());
        android.support.v4.content.LocalBroadcastManager.getInstance(dialog.getActivity()).sendBroadcast(intent);
    }
}
