package com.zalnonex.ads;

import android.app.Activity;

/** Makes interstitials that start loading at once; null when it has none. */
public interface InterstitialProvider {
	/**
	 * Callers must check for a null return before using the data.
	 */
	InterstitialData create(Activity activity);
}
