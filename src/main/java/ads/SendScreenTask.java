/*
 * Sends one screen-view hit on the analytics handler thread, putting each stored custom dimension
 * on the builder and setting the screen name on the tracker before sending. If adding a dimension
 * throws, the error is printed and the hit is still sent without the remaining dimensions.
 */
package ads;

final class SendScreenTask implements Runnable {
	final AnalyticsTracker owner;
	final String screenName;
	SendScreenTask(AnalyticsTracker owner, String screenName) {
		this.owner = owner;
		this.screenName = screenName;
	}
	@Override
	public void run() {
	  // Custom dimensions...
		final com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder builder = new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder();
		try {
			for (CustomDimension cd : owner.customDimensions) {
				builder.set(com.google.android.gms.analytics.q.a("&cd", cd.index), cd.value);
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}

		// Set screen name.
		owner.tracker.set("&cd", screenName);
		owner.tracker.send(builder.build());
	}
}
