/*
 * Preference screen that loads the jokes preference XML before the base class sets up its
 * notification preferences. A tap on the 'disable_ads' entry opens the store for the 'no-ads-30'
 * item.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.appspot.swisscodemonkeys.pickup.NotificationsPreferenceActivity;
import com.appspot.swisscodemonkeys.pickup.store.StoreActivity;

public class JokesPreferences extends NotificationsPreferenceActivity {

  @Override
  protected final void setupPreferences() {
    addPreferencesFromResource(R.xml.jokes_preferences);
    super.setupPreferences();
  }

  @Override
  public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
    // hasKey is checked first because a preference without a key returns null from getKey.
    if (preference.hasKey() && preference.getKey().equals("disable_ads")) {
      StoreActivity.start(this, "no-ads-30");
      // Returning true marks the click as handled, so the base class never sees it.
      return true;
    }
    return super.onPreferenceTreeClick(preferenceScreen, preference);
  }
}
