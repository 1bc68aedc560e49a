/*
 * Runnable that calls update on the pickup activity's content when run.
 */
package com.appspot.swisscodemonkeys.pickup;

final class PickupUpdateRunnable implements Runnable {
  final PickupActivity activity;

  PickupUpdateRunnable(PickupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.content.update();
  }
}
