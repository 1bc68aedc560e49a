/*
 * Acts as an AdMob custom banner event. The server parameter is parsed as JSON into an ad
 * provider, and an AdLoadTask then loads from that provider and reports to the AdMob listener. A
 * parameter that is not valid JSON, or that provider creation rejects, is reported at once as an
 * internal error, and no task starts.
 */
package ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import org.json.JSONObject;

/**
 * Serves SCM ads as an AdMob custom event; the server parameter is a provider config.
 */
public final class AdmobSCM implements CustomEventBanner {

	@Override
	public void requestBannerAd(Context context, CustomEventBannerListener listener, String serverParameter,
			AdSize size, MediationAdRequest mediationAdRequest, Bundle customEventExtras) {
		final AdProvider provider;
		try {
			provider = AdProvider.createProvider(context, new JSONObject(serverParameter));
		} catch (Exception e) {
			listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
			return;
		}
		// The task gets the application context rather than the caller's context.
		new AdLoadTask(this, listener, provider, context.getApplicationContext()).execute(new Void[0]);
	}
}
