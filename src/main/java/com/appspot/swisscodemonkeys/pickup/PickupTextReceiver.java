/*
 * Takes text from the write-text dialog, passes it through Pickup.prepareText, and starts an
 * AddJokeTask through the activity's task runner.
 */
package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.pickup.fragments.WriteTextDialog$Receiver;

/**
 * Receives new user pickups.
 */
final class PickupTextReceiver extends WriteTextDialog$Receiver {
  final Pickup pickup;

  PickupTextReceiver(Pickup pickup) {
    this.pickup = pickup;
  }

  @Override
  public void onTextReceived(String text) {
    text = Pickup.prepareText(text);
    // Add it.
    PickupActivity.runTask(pickup, new AddJokeTask(this, text), new Void[0]);
  }
}
