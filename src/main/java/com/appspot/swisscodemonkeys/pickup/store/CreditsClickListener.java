package com.appspot.swisscodemonkeys.pickup.store;

import android.view.View;

/** Listener for handling clicks on the "Get Credits" button. */
final class CreditsClickListener implements View.OnClickListener {
  final BadgeDetailsActivity activity;

  CreditsClickListener(BadgeDetailsActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(View v) {
    // Forwards the click to the activity with the action key "get_credits".
    BadgeDetailsActivity.finishWithAction(activity, "get_credits");
  }
}
