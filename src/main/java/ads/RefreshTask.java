package ads;

/**
 * A refresh timer tick, run on the view's handler.
 */
final class RefreshTask implements Runnable {
	final RefreshTimerTask owner;

	RefreshTask(RefreshTimerTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Reaches the view through the timer task's owner, then reloads the ad.
		owner.owner.view.loadAd();
	}
}
