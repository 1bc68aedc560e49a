/*
 * Loads one ad in the background from an ad provider and reports the result to an AdMob
 * custom-event banner listener. doInBackground hands the provider the shared request info plus an
 * AdLoadCallback wrapping this task. onPostExecute casts the result back to an AdInstance, builds
 * its view and signals either loaded, no fill or internal error.
 */
package ads;

import android.content.Context;
import android.view.View;

import common.AdRequestInfo;
import common.AsyncTaskBase;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

final class AdLoadTask extends AsyncTaskBase {
	final AdmobSCM scm;
	final CustomEventBannerListener listener;
	final AdProvider provider;
	final Context context;
	AdLoadTask(AdmobSCM admobSCM, CustomEventBannerListener bannerListener,
			AdProvider adProvider, Context appContext) {
		this.scm = admobSCM;
		listener = bannerListener;
		provider = adProvider;
		context = appContext;
	}
	
	@Override
	protected AdInstance doInBackground(Object[] voids) {
		return provider.requestAd(context, AdRequestInfo.getInstance(context), new AdLoadCallback(this));
	}
	
	@Override
	protected void onPostExecute(Object result) {
		final AdInstance ad = (AdInstance)result;
		try {
			
			if(ad != null) {
				final View adView = ad.createView();
				if(adView != null) {
					listener.onAdLoaded(adView);
					return;
				}
			}
			// Reached when the provider returned null or its instance built no view; both count as
			// no fill, while an exception from createView is reported as an internal error.
			listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
		} catch (Exception e) {
			// AdInstance could not be created.
			listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
		}
	}
	
}
