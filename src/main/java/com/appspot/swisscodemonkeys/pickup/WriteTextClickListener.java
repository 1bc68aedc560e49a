/*
 * Click listener that opens the write-text dialog with a localized title. showWithTitle shows the
 * account-locked dialog instead while the ads extension is active.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.view.View;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.pickup.fragments.WriteTextDialog;

final class WriteTextClickListener implements View.OnClickListener {
  private final BlurbDetailsActivity activity;

  WriteTextClickListener(BlurbDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    WriteTextDialog.showWithTitle(activity.getSupportFragmentManager(),
                                  activity.getString(R.string.write_text_title));
  }
}
