package com.appspot.swisscodemonkeys.pickup.store;

import android.view.View;

/** Listener for handling clicks on the "Remove from profile" button. */
final class RemoveFromProfileClickListener implements View.OnClickListener {
  final BadgeDetailsActivity activity;

  RemoveFromProfileClickListener(BadgeDetailsActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(View v) {
    // Forwards the click to the activity with the action key "remove_from_profile".
    BadgeDetailsActivity.finishWithAction(activity, "remove_from_profile");
  }
}
