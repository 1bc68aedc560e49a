/*
 * Creates Admob interstitials using the unit id that the constructor reads once from the
 * "admob_interstitial" config entry.
 */
package com.zalnonex.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import common.AdRequestInfo;

public class AdmobInterstitialProvider implements InterstitialProvider {

	private final String adUnitId;
	static final String TAG =  AdmobInterstitialProvider.class.getSimpleName();

	public AdmobInterstitialProvider(Context context) {
		adUnitId = AdRequestInfo.getConfigString(context, "admob_interstitial");
	}

	@Override
	public final InterstitialData create(Activity activity) {
		// A null or empty unit id yields null, so callers get no ad instead of a load that cannot
		// succeed.
		return TextUtils.isEmpty(adUnitId) ? null : new AdmobInterstitial(activity, adUnitId);
	}

}
