package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;

import common.AdRequestInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the analytics state; all analytics work runs in order on its own handler thread.
 */
public final class AnalyticsTracker {
	  
	final List<CustomDimension> customDimensions = new ArrayList<CustomDimension>();
	
	/**
	 * Handler on a background thread that runs the Google Analytics operations.
	 */
	final Handler handler;

	/** Reference to the application context, should not cause a memory leak */
	final Context appContext;

	/** Analytics key */
	final String analyticsId;

	/** Google Analytics SDK */
	com.google.android.gms.analytics.Tracker tracker;

	final Runnable referrerTask = new DispatchTask(this);

	boolean referrerTracked;

	AnalyticsTracker(Context context) {
		// need to hold application context
		this.appContext = context.getApplicationContext();

		// get analytics id from settings in app
		analyticsId = AdRequestInfo.getConfigString(context, "analytics_id");
		
		// A dedicated looper thread, so analytics calls stay off the caller's thread and run one
		// at a time.
		final HandlerThread ht = new HandlerThread("analyt");
		ht.start();
		handler = new Handler(ht.getLooper());

		// Runs first on that thread, so tasks posted later find the tracker set.
		handler.post(new StartTrackerTask(this));
	}
	
  final void loadCustomDimensions(SharedPreferences prefs) {
    // Make sure custom dimensions are set up...
    customDimensions.clear();
    // Reads dimensions 1 to 4 from keys "ana_cust1" to "ana_cust4"; empty entries are skipped.
    for (int i = 0; i < 4; i++) {
      final String savedDimension = prefs.getString("ana_cust" + (i + 1), "");
      if (savedDimension.length() > 0) {
        CustomDimension dimension = new CustomDimension();
        dimension.index = i + 1;
        final String[] split = savedDimension.split(",");
        // Only the part after the first comma is kept; a stored value with no comma throws here.
        dimension.value = split[1];
        customDimensions.add(dimension);
      }
    }
  }
}
