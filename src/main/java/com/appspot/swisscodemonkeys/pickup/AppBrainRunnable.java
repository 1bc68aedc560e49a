/*
 * When run, calls com.appbrain.g.b and then passes the activity to appbrain.internal.f.a().c.
 */
package com.appspot.swisscodemonkeys.pickup;

final class AppBrainRunnable implements Runnable {
  final PickupActivity activity;

  AppBrainRunnable(PickupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    com.appbrain.g.b();
    appbrain.internal.f.a().c(activity);
  }
}
