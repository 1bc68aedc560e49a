/*
 * Holds one event's category, action, label and value and sends them as a single Analytics event
 * when run on the tracker's handler, which relies on StartTrackerTask having set owner.tracker.
 */
package ads;

final class TrackEventTask implements Runnable {
	final AnalyticsTracker owner;
	final String category;
	final String action;
	final String label;
	final long value;
	TrackEventTask(AnalyticsTracker owner, String category, String action, String label, long value) {
		this.owner = owner;
		this.category = category;
		this.action = action;
		this.label = label;
		this.value = value;
	}
	@Override
	public void run() {
		this.owner.tracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).setValue(value).build());
	}
}
