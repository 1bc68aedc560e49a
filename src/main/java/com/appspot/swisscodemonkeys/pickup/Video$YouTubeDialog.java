/*
 * Dialog fragment that Video.openVideo shows when no YouTube app takes the play intent. Its
 * positive button goes to OpenYouTubeClickListener with this fragment, and cancel only dismisses
 * it.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.appspot.swisscodemonkeys.R;

/**
 * Shown when the YouTube app is missing: offers its market page.
 */
public class Video$YouTubeDialog extends DialogFragment {
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AlertDialog.Builder(getActivity()).setMessage(R.string.youtube_missing)
        .setNegativeButton(R.string.cancel, null)
        .setPositiveButton(R.string.get_youtube, new OpenYouTubeClickListener(this))
        .create();
  }
}
