package com.appspot.swisscodemonkeys.pickup.store;

import android.view.View;

/** Listener for handling clicks on the "To profile" button. */
final class ToProfileClickListener implements View.OnClickListener {
  final BadgeDetailsActivity activity;

  ToProfileClickListener(BadgeDetailsActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(View v) {
    // Forwards the click to the activity with the action key "to_profile".
    BadgeDetailsActivity.finishWithAction(activity, "to_profile");
  }
}
