/*
 * Keeps the rating label in step with the rating bar while the user touches it.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

final class RatingTouchListener implements View.OnTouchListener {
  final BlurbActionsView owner;
  final RatingBar ratingBar;
  final TextView ratingLabel;

  RatingTouchListener(BlurbActionsView owner, RatingBar ratingBar, TextView ratingLabel) {
    this.owner = owner;
    this.ratingBar = ratingBar;
    this.ratingLabel = ratingLabel;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    BlurbActionsView.setRatingText(ratingBar, ratingLabel);
    // Returning false passes the event on to the bar so its stars still change. The label shows
    // the rating as it was before this touch is applied.
    return false;
  }
}
