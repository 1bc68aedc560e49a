/*
 * Starts the preferences activity class named in PickupConfig, launched from the pickup activity.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.Intent;

final class StartActivityRunnable implements Runnable {
  final PickupActivity activity;

  StartActivityRunnable(PickupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.startActivity(new Intent(activity,
        PickupConfig.getInstance().preferencesActivity));
  }
}
