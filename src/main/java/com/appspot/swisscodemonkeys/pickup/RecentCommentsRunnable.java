/*
 * Runnable that opens the recent comments screen from the pickup activity.
 */
package com.appspot.swisscodemonkeys.pickup;

final class RecentCommentsRunnable implements Runnable {
  final PickupActivity activity;

  RecentCommentsRunnable(PickupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    RecentCommentsActivity.start(activity);
  }
}
