package com.appspot.swisscodemonkeys.pickup;

import android.view.View;

/**
 * Opens the system search from the search button of the action bar.
 */
final class SearchClickListener implements View.OnClickListener {
  final PickupActivity activity;

  SearchClickListener(PickupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onSearchRequested();
  }
}
