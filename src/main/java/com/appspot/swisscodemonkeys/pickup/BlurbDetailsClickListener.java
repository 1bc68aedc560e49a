package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;

/**
 * A tap on a comment opens the comment's item dialog.
 */
final class BlurbDetailsClickListener implements BlurbClickHandler {
  final BlurbDetailsActivity activity;

  BlurbDetailsClickListener(BlurbDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBlurbClick(BlurbListWidget widget, Ratings$Blurb blurb, int position) {
    // Widget and position are not used; every tapped comment gets the same item dialog.
    BlurbDetailsActivity.createItemDialog(activity, blurb).show();
  }
}
