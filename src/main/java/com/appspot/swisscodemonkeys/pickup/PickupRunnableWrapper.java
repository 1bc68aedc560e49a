/*
 * Delegates run to the wrapped runnable and adds no behavior of its own.
 */
package com.appspot.swisscodemonkeys.pickup;

final class PickupRunnableWrapper implements Runnable {
  final PickupActivity activity;
  final Runnable runnable;

  PickupRunnableWrapper(PickupActivity activity, Runnable runnable) {
    this.activity = activity;
    this.runnable = runnable;
  }

  @Override
  public void run() {
    runnable.run();
  }
}
