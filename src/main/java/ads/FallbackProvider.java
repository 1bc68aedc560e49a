package ads;

import android.content.Context;

import common.AdRequestInfo;

/**
 * Stands in for a missing or bad provider config: it has no ad.
 */
final class FallbackProvider extends AdProvider {

	FallbackProvider(Context appContext) {
		super(appContext);
	}

	@Override
	public AdInstance requestAd(Context context, AdRequestInfo data, Runnable fallback) {
		// Null means no fill, and the fallback is never run here.
		return null;
	}
}
