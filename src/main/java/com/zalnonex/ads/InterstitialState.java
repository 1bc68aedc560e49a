package com.zalnonex.ads;

/** Where an interstitial is in its life. */
enum InterstitialState {
	/**
	 * Adding or reordering constants changes their ordinal values.
	 */
	LOADING, READY, SHOWN, ERROR
}
