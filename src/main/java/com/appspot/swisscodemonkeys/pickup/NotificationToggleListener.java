/*
 * Handles a change to one notification type: logs it under the preference key and schedules a
 * remote settings sync three seconds later.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.preference.Preference;

import ads.AnalyticsFacade;

final class NotificationToggleListener implements Preference.OnPreferenceChangeListener {

  final NotificationsPreferenceActivity activity;

  NotificationToggleListener(NotificationsPreferenceActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onPreferenceChange(Preference preference, Object o) {
    // The flag is set before posting so that several quick changes share one sync, because the
    // reset runnable clears it.
    activity.syncPending.set(true);
    AnalyticsFacade.sendEvent("not", "set_" + preference.getKey(), "",
        (Boolean) o ? 1L : 0L);
    activity.handler.postDelayed(
        new NotificationToggleResetRunnable(this), 3000L);
    return true;
  }
}
