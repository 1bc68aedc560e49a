/*
 * Submits the star value from the rating dialog when the user confirms, skipping ratings that are
 * empty or unchanged.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.DialogInterface;
import android.widget.RatingBar;

import com.appspot.swisscodemonkeys.client.Ratings$JokeEventType;

/**
 * Listener class for the rating dialog.
 */
final class SubmitRatingListener implements DialogInterface.OnClickListener {
  final BlurbActionsView owner;
  final RatingBar ratingBar;

  SubmitRatingListener(BlurbActionsView owner, RatingBar ratingBar) {
    this.owner = owner;
    this.ratingBar = ratingBar;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Submit rating
    if (ratingBar.getRating() > 0.1 && ratingBar.getRating() != owner.userRating) {
      // Reached only for a rating above 0.1 that differs from userRating, for example 3 after 4.
      // Saving it here means the dialog reopens at the new value.
      owner.userRating = ratingBar.getRating();
      // Half stars are truncated for the server, so 3.5 is sent as 3, while the event records 3.5.
      BlurbActionsView.submitRating(owner.client, owner.blurb, owner.activity,
          (int) ratingBar.getRating());
      EventTracker.getInstance(owner.getContext()).trackJokeEvent(Ratings$JokeEventType.VOTE,
          owner.blurb.updated, (double) ratingBar.getRating(), owner.trackingInfo);
    }
  }
}
