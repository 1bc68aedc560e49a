package com.appspot.swisscodemonkeys.pickup;

/**
 * Makes two calls on the appbrain library, the second with the activity.
 */
final class ShowAppBrainOffersRunnable implements Runnable {
  final PickupActivity activity;

  ShowAppBrainOffersRunnable(PickupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    com.appbrain.g.b();
    appbrain.internal.f.a().c(activity);
  }
}
