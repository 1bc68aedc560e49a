package com.appspot.swisscodemonkeys.pickup;

import android.os.Bundle;
import android.os.Handler;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.appspot.swisscodemonkeys.pickup.gcm.GcmNotificationSettings;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Settings screen with the notification switches: the master switch turns push on or off, a change
 * of a per-kind switch is sent to the server a few seconds later.
 */
public class NotificationsPreferenceActivity extends PreferenceActivity {
  /**
   * Shared with the listeners, which receive this activity. The Handler is bound to the looper of
   * the thread that creates the activity.
   */
  final AtomicBoolean syncPending = new AtomicBoolean(false);
  final Handler handler = new Handler();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupPreferences();
  }

  protected void setupPreferences() {
    Preference master = findPreference("pref_enable_notifications");
    // A preference missing from the screen is skipped, so layouts without a given switch still
    // open.
    if (master != null) {
      master.setOnPreferenceChangeListener(new NotificationPreferenceListener(this));
    }
    // Each per-kind switch gets its own listener instance.
    for (String key : GcmNotificationSettings.NOTIFY_PREF_KEYS) {
      Preference toggle = findPreference(key);
      if (toggle != null) {
        toggle.setOnPreferenceChangeListener(new NotificationToggleListener(this));
      }
    }
  }
}
