package ads;

/**
 * On a connectivity change, tries the install referrer report again on the tracker's thread.
 */
final class DispatchTask implements Runnable {
	final AnalyticsTracker owner;

	DispatchTask(AnalyticsTracker owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Hands the retry to the tracker's handler instead of running it on this thread.
		owner.handler.post(new ReferrerTask(owner));
	}
}
