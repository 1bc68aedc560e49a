/*
 * Dialog with a five-line text box and a send button handled by WriteTextSendListener; the title
 * comes from the "Title" argument. The typed text is stored under "Text" in onSaveInstanceState
 * and read back in onCreateDialog, so it survives recreation.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.widget.EditText;

import com.appspot.swisscodemonkeys.R;

public class WriteTextDialog extends DialogFragment {
  public static final String CLASS_NAME = WriteTextDialog.class.getName();

  EditText textInput;

  public static void showWithTitle(FragmentManager fm, String title) {
    // While the account is locked, the locked dialog is shown and this dialog is never created.
    if (!AccountLockedDialog.showIfLocked(fm)) {
      Bundle args = new Bundle();
      args.putString("Title", title);

      WriteTextDialog f = new WriteTextDialog();
      f.setArguments(args);
      f.show(fm, null);
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    String title = getArguments().getString("Title");

    textInput = new EditText(getActivity());
    // The EditText keeps no state of its own; the fragment's "Text" entry restores the text
    // instead.
    textInput.setSaveEnabled(false);
    textInput.setSingleLine(false);
    textInput.setMinLines(5);
    textInput.setMaxLines(5);
    if (savedInstanceState != null) {
      textInput.setText(savedInstanceState.getString("Text"));
      // Places the cursor at the end of the restored text.
      textInput.setSelection(textInput.length());
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(title);
    builder.setView(textInput);
    builder.setNegativeButton(R.string.cancel, null);
    builder.setPositiveButton(R.string.send, new WriteTextSendListener(this));

    Dialog dialog = builder.create();
    // A touch outside the dialog cannot close it and lose the typed text.
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("Text", textInput.getText().toString());
  }
}
