/*
 * Delayed step that syncs notification settings to the server. getAndSet clears the pending flag
 * atomically, so only the first of several overlapping runnables performs the sync.
 */
package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.pickup.gcm.GcmNotificationSettings;

final class NotificationToggleResetRunnable implements Runnable {
  final NotificationToggleListener listener;

  NotificationToggleResetRunnable(NotificationToggleListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    if (listener.activity.syncPending.getAndSet(false)) {
      GcmNotificationSettings.syncRemoteSettings(listener.activity);
    }
  }
}
