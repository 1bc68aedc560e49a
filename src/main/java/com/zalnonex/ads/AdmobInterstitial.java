/*
 * Wraps one Google Mobile Ads interstitial. The constructor starts loading at once, and the
 * listener reports load, failure and close events back into the state this class inherits.
 */
package com.zalnonex.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

final class AdmobInterstitial extends InterstitialData {

	private final AdListener listener;
	private Activity activity;
	private String adUnitId;
	private InterstitialAd interstitialAd;

	AdmobInterstitial(Activity activity, String adUnitId) {
		listener  = new InterstitialAdListener(this);
		this.activity = activity;
		this.adUnitId = adUnitId;
		load();
	}
		
	@Override
	protected final void show() {
		interstitialAd.show();
	}

	@Override
	protected final void load() {
		// Each call builds a fresh InterstitialAd rather than reloading the previous one.
		interstitialAd = new InterstitialAd(activity);
		interstitialAd.setAdUnitId(adUnitId);
		interstitialAd.setAdListener(listener);
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

}
