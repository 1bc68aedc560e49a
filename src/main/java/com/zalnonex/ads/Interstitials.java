package com.zalnonex.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import common.AdRequestInfo;

/** Interface for showing interstitial ads. */
public class Interstitials {
	private static final String LAST_INTERSTITIAL = "last_insterstitial";
	private static final String TAG = Interstitials.class.getSimpleName();
	private static InterstitialProvider provider;
	private static boolean enabled = true;
	/**
	 * Cleared by setEnabled. Nothing shown here sets it to a nonzero value.
	 */
	private static long lastShownTime;

	private Interstitials() { }

	/**
	 * Returns a new InterstitialData, or null if interstitials are disabled.
	 */
	public static InterstitialData getInterstitial(Activity activity) {
		ensureProvider(activity);
		return enabled ? provider.create(activity) : null;
	}

	private static void ensureProvider(Context context) {
		if (provider == null) {
			provider = new AdmobInterstitialProvider(context);
		}
	}

	/** Returns whether a provider has been created. */
	public static boolean isProviderLoaded() {
		return provider != null;
	}

	/**
	 * Shows the given ad if it's ready and enough time has passed since the
	 * last one. Returns whether the ad was shown. If the method returns true,
	 * you should not attempt to show the same InterstitialData again.
	 */
	public static boolean show(Activity a, InterstitialData data) {
		return showInternal(a, data, false, null);
	}

	/**
	 * Shows the given ad if it's ready and enough time has passed since the
	 * last one. Returns whether the ad was shown.
	 */
	private static boolean showInternal(Activity a, InterstitialData data, boolean maybe,
			Runnable closeListener) {
		ensureProvider(a);
		// A SHOWN ad is rejected: in debug builds it throws, otherwise it returns false.
		if (data != null && data.state == InterstitialState.SHOWN) {
			if (AdRequestInfo.getInstance(a).debuggable) {
				throw new RuntimeException("Don't try to show the same InterstitialData more than "
						+ "once. If the show method returns true, preload new data before "
						+ "calling show again.");
			}
			return false;
		}
		boolean result = false;
		// Only a READY ad is shown. Passing null data, as showWithCloseListener does, never shows
		// anything.
		if (shouldShow(a, maybe) && data != null && data.state == InterstitialState.READY) {
			data.showWithListener(closeListener);
			PreferenceManager.getDefaultSharedPreferences(a).edit()
					.putLong(LAST_INTERSTITIAL, System.currentTimeMillis()).apply();
			result = true;
		}
		return result;
	}

	/** Tries to show an interstitial with a listener that is called when it is closed. */
	public static boolean showWithCloseListener(Activity a, Runnable closeListener) {
		return showInternal(a, null, false, closeListener);
	}

	private static boolean shouldShow(Context context, boolean maybe) {
		boolean result = false;
		if (enabled) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			long now = System.currentTimeMillis();
			// Clamped to now so a stored time in the future cannot block ads indefinitely.
			long lastInterstitialTime = Math.min(now, prefs.getLong(LAST_INTERSTITIAL, 0));
			long interval;
			if (maybe) {
				// The interval between ads depends on how long ago the app
				// was installed.
				long installTime = AdRequestInfo.getInstance(context).installTime * 1000L;
				if (lastShownTime > 0) {
					installTime = Math.min(lastShownTime, installTime);
				}
				// For example, 4 days since install gives a 3-minute interval.
				int daysSinceInstall = (int) ((now - installTime) / (24l * 3600 * 1000));
				if (daysSinceInstall < 3) {
					interval = 5 * 60 * 1000;
				} else if (daysSinceInstall < 7) {
					interval = 3 * 60 * 1000;
				} else {
					interval = 2 * 60 * 1000;
				}
				// If the last interstitial was more than three hours ago,
				// show the next one after half the interval.
				if (lastInterstitialTime < now - 3 * 3600 * 1000L) {
					long offset = interval / 2;
					// Backdating to now minus half the interval means the next ad is allowed after
					// that half. For example, with a 5-minute interval the next ad comes 2.5
					// minutes later.
					lastInterstitialTime = now - offset;
					PreferenceManager.getDefaultSharedPreferences(context).edit()
							.putLong(LAST_INTERSTITIAL, lastInterstitialTime).apply();
				}
			} else {
				interval = 60 * 1000;
				String pauseValue = com.appbrain.g.a().a("interstitial_pause", null);
				try {
					// The pause is given in seconds, so "30" means 30000 ms. A null or non-numeric
					// value keeps the 60-second default.
					interval = (long) (Double.parseDouble(pauseValue) * 1000);
				} catch (Exception e) {
					// Ignore
				}
			}
			// A zero or negative interval disables showing.
			result = interval > 0 && now - lastInterstitialTime >= interval;
		}
		return result;
	}

	public static boolean setEnabled(boolean enabled2) {
		// Returns false only when nothing would change.
		if (enabled == enabled2 && lastShownTime == 0) {
			return false;
		}
		enabled = enabled2;
		lastShownTime = 0;
		return true;
	}

	public static InterstitialData getInterstitialIfReady(Activity context) {
		ensureProvider(context);
		return !shouldShow(context, true) ? null : provider.create(context);
	}

	public static boolean showIfReady(Activity context, InterstitialData data) {
		return showInternal(context, data, true, null);
	}

}
