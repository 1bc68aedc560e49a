/*
 * Receives custom-event banner callbacks for one BannerLoadTask and releases the latch that
 * CustomEventProvider.requestAd is waiting on. Success stores the ad in slot 0 of the shared
 * array; failure leaves the slot empty.
 */
package ads;

import android.view.View;

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

final class BannerListener implements CustomEventBannerListener {
	final BannerLoadTask loadTask;
	BannerListener(BannerLoadTask loadTask) {
		this.loadTask = loadTask;
	}
	@Override
	public void onAdClicked() {
	}
	
	@Override
	public void onAdClosed() {
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode) {
		loadTask.latch.countDown();
	}
	
	@Override
	public void onAdLeftApplication() {
	}
	
	@Override
	public void onAdLoaded(View view) {
		// The slot is filled before countDown, so the waiting thread finds the ad once the latch
		// opens.
		loadTask.instanceArr[0] = new BannerAdInstance(this, view);
		
		loadTask.latch.countDown();
	}
	
	@Override
	public void onAdOpened() {
	}
}
