/*
 * Menu-button handler that shows the item dialog for the activity's current joke, which is read
 * again on every click.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.view.View;

/**
 * The menu button opens the joke's item dialog.
 */
final class BlurbMenuListener implements View.OnClickListener {
  final BlurbDetailsActivity activity;

  BlurbMenuListener(BlurbDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    BlurbDetailsActivity.createItemDialog(activity, activity.blurb).show();
  }
}
