/*
 * Provides AdMob banners. parseConfig reads the ad unit id, and each request returns a MediationAd
 * that makes and loads its AdView only when createView is called. A failed AdMob load runs the
 * fallback that the request was given, and the pause, resume and destroy hooks are passed on to
 * the AdView.
 */
package ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import common.AdRequestInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AdMob mediation: a Google Mobile Ads banner for the ad unit in "unit".
 */
final class MediationProvider extends AdProvider {
	private String adUnitId;

	MediationProvider(Context appContext) {
		super(appContext);
	}

	@Override
	public void parseConfig(JSONObject config) throws JSONException {
		super.parseConfig(config);
		// getString throws JSONException when "unit" is absent, so a config without it fails to
		// parse.
		adUnitId = config.getString("unit");
	}

	@Override
	public AdInstance requestAd(Context context, AdRequestInfo data, Runnable fallback) {
		// Never returns null, so inside a MultiProvider no provider after this one is asked; a
		// no-fill only shows up later, through the fallback.
		return new MediationAd(context, adUnitId, fallback);
	}

	/** Makes and loads the AdView on the UI thread; a failed load runs the fallback. */
	static final class MediationAd extends AdInstance {
		final Context context;
		final String adUnitId;
		final Runnable fallback;

		MediationAd(Context context, String adUnitId, Runnable fallback) {
			this.context = context;
			this.adUnitId = adUnitId;
			this.fallback = fallback;
		}

		@Override
		public View createView() {
			final AdView adView = new AdView(context);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(adUnitId);
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdFailedToLoad(int errorCode) {
					if (fallback != null) {
						fallback.run();
					}
				}
			});
			adView.loadAd(new AdRequest.Builder().build());
			return adView;
		}

		@Override
		public void onPause(View view) {
			((AdView) view).pause();
		}

		@Override
		public void onResume(View view) {
			((AdView) view).resume();
		}

		@Override
		public void onDestroy(View view) {
			((AdView) view).destroy();
		}
	}
}
