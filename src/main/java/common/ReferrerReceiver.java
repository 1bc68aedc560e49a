package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

/**
 * Keeps the install referrer that the store broadcasts (INSTALL_REFERRER) for analytics.
 */
public class ReferrerReceiver extends BroadcastReceiver {
  private static final String KEY = "cmn.referrer";

  @Override
  public void onReceive(Context context, Intent intent) {
    String referrer = intent.getStringExtra("referrer");
    // A broadcast without the extra keeps the referrer already stored; a later one with the extra
    // replaces it.
    if (referrer != null) {
      // apply() writes in the background, so onReceive returns quickly.
      PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY, referrer).apply();
    }
  }

  /** The stored referrer, or null when none came. */
  public static String getReferrer(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY, null);
  }
}
