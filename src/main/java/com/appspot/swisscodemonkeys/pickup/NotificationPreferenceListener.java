/*
 * Listener for the notifications switch. Turning it on requires Google Play services; if they are
 * unavailable, the services error dialog is shown and the change is rejected. Accepted changes are
 * logged to analytics and forwarded to the GCM registrar.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.preference.Preference;

import com.appspot.swisscodemonkeys.gcm.GcmRegistrar;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import ads.AnalyticsFacade;

final class NotificationPreferenceListener implements Preference.OnPreferenceChangeListener {

  private final NotificationsPreferenceActivity activity;

  NotificationPreferenceListener(NotificationsPreferenceActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onPreferenceChange(Preference preference, Object newValue) {
    // Assumes a Boolean preference value; any other type throws ClassCastException.
    boolean enable = (Boolean) newValue;
    if (enable) {
      int result = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
      boolean ok = true;
      if (result != ConnectionResult.SUCCESS) {
        GooglePlayServicesUtil.getErrorDialog(result, activity, 0).show();
        ok = false;
      }
      if (!ok) {
        AnalyticsFacade.sendEvent("not", "notavailable", "", 0L);
        // Returning false keeps the preference at its old value.
        return false;
      }
    }
    AnalyticsFacade.sendEvent("not", "set", "", enable ? 1L : 0L);
    GcmRegistrar.getInstance(activity).setEnabled(enable);
    return true;
  }
}
