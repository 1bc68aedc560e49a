package com.appspot.swisscodemonkeys.pickup.store;

import android.view.View;

/** Listener for handling clicks on the "Buy" button. */
final class BuyClickListener implements View.OnClickListener {
  final BadgeDetailsActivity activity;

  BuyClickListener(BadgeDetailsActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(View v) {
    // Forwards the click to the activity with the action key "buy".
    BadgeDetailsActivity.finishWithAction(activity, "buy");
  }
}
