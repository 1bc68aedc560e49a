/*
 * Long-press handler for comments that shows the delete dialog for the comment that was pressed
 * and passes the list widget along with it.
 */
package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;

/**
 * A long press on a comment asks to delete it.
 */
final class BlurbDetailsLongClickListener implements BlurbClickHandler {
  final Ratings$Blurb blurb;
  final BlurbDetailsActivity activity;

  BlurbDetailsLongClickListener(Ratings$Blurb blurb, BlurbDetailsActivity activity) {
    this.blurb = blurb;
    this.activity = activity;
  }

  @Override
  public void onBlurbClick(BlurbListWidget widget, Ratings$Blurb comment, int position) {
    // The dialog targets the comment passed with the press, not the blurb given to the
    // constructor.
    BlurbDetailsActivity.createDeleteDialog(activity, comment, widget).show();
  }
}
