package com.zalnonex.ads;

/** Base class for an interstitial ad that is loaded and shown. */
public abstract class InterstitialData {

	Runnable closeListener;
	private boolean reloadOnClose;
	private boolean showOnLoad;
	
	InterstitialState state = InterstitialState.LOADING;

	/**
	 * Shows the ad and remembers the listener to run when it is closed.
	 */
	final void showWithListener(Runnable closeListener) {
		this.closeListener = closeListener;
		show();
		state = InterstitialState.SHOWN;
	}

	protected abstract void show();
	
	protected abstract void load();

	/**
	 * If showOnLoad is set, the ad is shown immediately without changing state to READY.
	 */
	protected final void onLoaded() {		
		if (showOnLoad) {
			show();
		} else {
			state = InterstitialState.READY;
		}
	}

	protected final void onClosed() {
		if (closeListener != null) {
			closeListener.run();
		}
		// Preload a new ad if requested.
		if (reloadOnClose) {
			load();
		}
	}

}
