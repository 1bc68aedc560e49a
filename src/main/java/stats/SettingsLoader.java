/*
 * Runnable that rereads the stats settings from the given preferences. StatsLogger registers it
 * with ConnectivityHelper.
 */
package stats;

import android.content.SharedPreferences;

final class SettingsLoader implements Runnable {
    final StatsLogger owner;
    final SharedPreferences preferences;

    SettingsLoader(StatsLogger owner, SharedPreferences prefs) {
        super();
        this.owner = owner;
        this.preferences = prefs;
    }

    public final void run() {
        this.owner.loadSettings(this.preferences);
    }
}
