package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.util.Log;

/**
 * Static entry point to analytics; every call before startTracker logs an error and is dropped.
 */
public class AnalyticsFacade {

	private static final String TAG = AnalyticsFacade.class.getSimpleName();
	
	private static AnalyticsTracker tracker;

	public static void trackActivity(Activity activity) {
		startTracker(activity);
		trackScreen(activity);
	}

	/**
	 * Synchronized so concurrent starts create only one tracker; later contexts are ignored.
	 */
	public static synchronized void startTracker(Context context) {
		if (tracker == null) {
			tracker = new AnalyticsTracker(context);
		}
	}
  
  /**
   * Call this once per activity or fragment to send its class name as the screen name.
   * @param activityOrFragment The activity or fragment being shown.
   */
  public static void trackScreen(Object activityOrFragment) {
    // The support Fragment is always accepted; the platform Fragment only from API 11.
    final boolean isActivityOrFragment = 
        activityOrFragment instanceof Fragment 
    		|| activityOrFragment instanceof Activity 
    		|| (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && activityOrFragment instanceof android.app.Fragment);
        
    // Anything else fails loudly instead of sending a misleading screen name.
    if (!isActivityOrFragment) throw new RuntimeException("Object is not an Activity or Fragment: "
          + activityOrFragment.getClass().getName());
    
    String screenName;
    
    // For example, an activity class named MainActivity is sent as "/MainActivity".
    screenName = "/" + activityOrFragment.getClass().getSimpleName();

    sendScreenView(screenName);
  }

  /**
   * Don't call this one unless you have to. Use trackScreen(Object) instead.
   * @param screenName The screen name that ends up in Google Analytics for this activity,
   * preceded by a slash.
   */
  public static void sendScreenView(String screenName) {
    if (isStarted()) {
      // Posted so the send runs on the tracker's background thread.
      tracker.handler.post(new SendScreenTask(tracker, screenName));
    }
  }

	/**
	 * Sends an Analytics event.
	 */	
	public static void sendEvent(String category, String action, String opt_label, long opt_spool) {
		if (isStarted()) {
			tracker.handler.post(new TrackEventTask(tracker, category, action, opt_label, opt_spool));
		}
	}
	
	private static boolean isStarted() {
		if (tracker == null) {
			Log.e(TAG, "SCMAnalytics track method called while not started.");
			return false;
		}
		return true;
	}
}
