/*
 * Runnable that calls loadData on the pickup activity when run.
 */
package com.appspot.swisscodemonkeys.pickup;

final class PickupDataRunnable implements Runnable {
  final PickupActivity activity;

  PickupDataRunnable(PickupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.loadData();
  }
}
