package com.zalnonex.ads;

/** Reloads the promotions when the network is back, as the config may have changed. */
final class ConnectivityChangeListener implements Runnable {
	final AppPromotions owner;

	ConnectivityChangeListener(AppPromotions owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Every run calls loadPromotions again.
		owner.loadPromotions();
	}
}
