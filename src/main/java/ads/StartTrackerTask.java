/*
 * First task posted to the analytics handler: it loads saved custom dimensions, registers
 * referrerTask for connectivity changes, creates the tracker for the configured id and schedules a
 * ReferrerTask 10 seconds later. Since the handler runs posted tasks in order, screen and event
 * tasks posted afterwards find owner.tracker set.
 */
package ads;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import common.ConnectivityHelper;

final class StartTrackerTask implements Runnable {
	final AnalyticsTracker owner;
	StartTrackerTask(AnalyticsTracker owner) {
		this.owner = owner;
	}
	@Override
	public void run() {
		final SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(owner.appContext);
		owner.loadCustomDimensions(defaultPreferences);

		// monitor internet connection
		ConnectivityHelper.registerChangeListener(owner.referrerTask);

		// Get an Analytics tracker.
		final com.google.android.gms.analytics.GoogleAnalytics gInstance = com.google.android.gms.analytics.GoogleAnalytics.getInstance(owner.appContext);
		gInstance.f.c().b();
		owner.tracker = gInstance.newTracker(owner.analyticsId);
		
		owner.handler.postDelayed(new ReferrerTask(owner), 10 * 1000);
	}
}
