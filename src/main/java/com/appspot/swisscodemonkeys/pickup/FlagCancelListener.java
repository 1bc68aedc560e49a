/*
 * Cancel button handler for the flag screen: returns RESULT_CANCELED with the launching intent and
 * closes the activity.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.Activity;
import android.view.View;

final class FlagCancelListener implements View.OnClickListener {
  private final FlagActivity activity;

  FlagCancelListener(FlagActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.setResult(Activity.RESULT_CANCELED, activity.getIntent());
    activity.finish();
  }
}
