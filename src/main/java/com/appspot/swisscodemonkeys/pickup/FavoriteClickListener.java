/*
 * Toggles a blurb's favorite state optimistically: the icon flips at once, then FavoriteStateTask
 * either confirms the change with the server or flips it back.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.view.View;

import com.appspot.swisscodemonkeys.client.Ratings$JokeEventType;
import com.appspot.swisscodemonkeys.pickup.fragments.AccountLockedDialog;

final class FavoriteClickListener implements View.OnClickListener {
  final BlurbActionsView owner;
  final BlurbDetailsActivity activity;

  FavoriteClickListener(BlurbActionsView owner, BlurbDetailsActivity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public final void onClick(View anchor) {
    // A locked account gets the locked dialog and no change.
    if (AccountLockedDialog.showIfLocked(activity.getSupportFragmentManager())) {
      return;
    }

    boolean targetValue = !owner.favorited;
    EventTracker tracker = EventTracker.getInstance(owner.getContext());
    // The event value is 1 for adding a favorite and 0 for removing one.
    tracker.trackJokeEvent(Ratings$JokeEventType.FAVORITE, owner.blurb.updated,
        (double) (targetValue ? 1 : 0), owner.trackingInfo);
    // Immediately mark the UI as changed
    owner.setFavorited(targetValue);

    // Call RPC to execute marking as favorite
    owner.activity.setProgressBarIndeterminateVisibility(true);
    // Stays disabled until FavoriteStateTask finishes, so a second tap cannot start an overlapping
    // request.
    owner.favoriteButton.setEnabled(false);
    new FavoriteStateTask(owner, targetValue).start(new Void[0]);
  }
}
