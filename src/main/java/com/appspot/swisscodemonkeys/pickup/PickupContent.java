package com.appspot.swisscodemonkeys.pickup;

/**
 * The part of a screen that brings itself up to date on request (PickupActivity.content).
 */
interface PickupContent {
  /**
   * Called by PickupUpdateRunnable. Screens without content leave the field null.
   */
  void update();
}
