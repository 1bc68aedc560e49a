/*
 * Forwards Google Mobile Ads callbacks for one AdmobInterstitial into that object's state and
 * close listener.
 */
package com.zalnonex.ads;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
	final AdmobInterstitial owner;

	InterstitialAdListener(AdmobInterstitial admobInterstitial) {
		owner = admobInterstitial;
	}

	@Override
	public final void onAdClosed() {
		owner.onClosed();
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		// A failed load marks the ad ERROR and runs the close listener, so a waiting caller can
		// continue.
		owner.state = InterstitialState.ERROR;
		if (owner.closeListener != null) {
			owner.closeListener.run();
		}
	}

	@Override
	public final void onAdLoaded() {
		owner.onLoaded();
	}
}
