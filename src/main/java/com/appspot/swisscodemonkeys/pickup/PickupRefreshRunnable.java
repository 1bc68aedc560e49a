/*
 * Runnable that refreshes the given Pickup through the static Pickup.refresh.
 */
package com.appspot.swisscodemonkeys.pickup;

final class PickupRefreshRunnable implements Runnable {
  final Pickup pickup;

  PickupRefreshRunnable(Pickup pickup) {
    this.pickup = pickup;
  }

  @Override
  public void run() {
    Pickup.refresh(pickup);
  }
}
