package ads;

import com.google.android.gms.ads.AdRequest;

/**
 * Fallback of an AdmobSCM load: tells AdMob there is no ad.
 */
final class AdLoadCallback implements Runnable {
	final AdLoadTask task;

	AdLoadCallback(AdLoadTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		// Reported as no fill rather than as an internal error.
		task.listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
	}
}
