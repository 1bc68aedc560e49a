/*
 * Runnable, posted to the provider's handler, that starts one custom-event banner request and
 * carries the latch and one-element result array the requesting thread waits on.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;

import java.util.concurrent.CountDownLatch;

final class BannerLoadTask implements Runnable {
	final CustomEventProvider provider;
	final CustomEventBanner eventBanner;
	final Context appContext;
	final CountDownLatch latch;
	final AdInstance[] instanceArr;
	BannerLoadTask(CustomEventProvider provider,
			CustomEventBanner eventBanner,
			Context appContext,
			CountDownLatch latch,
			AdInstance[] instanceArr) {
		this.provider = provider;
		this.eventBanner = eventBanner;
		this.appContext = appContext;
		this.latch = latch;
		this.instanceArr = instanceArr;
	}
	
	@Override
	public void run() {
		// Asks for a standard banner size and passes the provider's extra setup string; the new
		// listener fills instanceArr and counts down latch.
		eventBanner.requestBannerAd(appContext, new BannerListener(this), provider.extra, AdSize.BANNER, null, null);
	}
}
