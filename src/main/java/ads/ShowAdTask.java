package ads;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import common.ErrorReporter;

/**
 * Puts the fetched ad on screen on the UI thread and always clears fetching.
 */
final class ShowAdTask implements Runnable {
	/** Holds the new ad */
	final AdInstance ad;
	/** Holds the ad fetch task */
	final FetchAdTask fetchTask;
	ShowAdTask(FetchAdTask fetchTask, AdInstance ad) {
		this.fetchTask = fetchTask;
		this.ad = ad;
	}
	@Override
	public void run() {

		// we could be null pointer if there no ad available.
		View adView = null;
		if(ad != null) {
			try {
				adView = ad.createView();
			} catch (Throwable e) {
				e.printStackTrace();
				ErrorReporter.report(fetchTask.adView.getContext(), e, "Exception in creating ad.");
			}
		}

		if(adView != null) {
			// The first ad fades in over 500 ms; later ads flip out the old view and bring in the
			// new one.
			if(!fetchTask.adView.adShown) {
				
				fetchTask.adView.removeAllViews();
				fetchTask.adView.addView(adView);
				
				AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
				alphaAnimation.setDuration(500);
				alphaAnimation.startNow();
				alphaAnimation.setFillAfter(true);
				alphaAnimation.setInterpolator(new AccelerateInterpolator());
				adView.startAnimation(alphaAnimation);
				
			} else {
				// animate the old view out and the new one in
				if(fetchTask.adView.getChildCount() == 1) {
					final View currentView = fetchTask.adView.getChildAt(0);
					fetchTask.adView.addView(adView);

					Animation animation = scm.ui.AnimationFactory.createAnimation(0.0F, -1f);
					animation.setAnimationListener(new FlipAnimationListener(fetchTask.adView, currentView, fetchTask.adView.currentAd));
					
					currentView.startAnimation(animation);

					animation = scm.ui.AnimationFactory.createAnimation(1f, 0.0f);
					adView.startAnimation(animation);

				// remove them all and add a new one
				} else {

					fetchTask.adView.removeAllViews();
					fetchTask.adView.addView(adView);

				}

				// ensure the view is laid out if necessary
				adView.requestLayout();
			}

			// Updated after the listener has captured the previous ad.
			fetchTask.adView.currentAd = ad;
			fetchTask.adView.adShown = true;
		} else {

			// With no ad the container is emptied so the next ad fades in fresh.
			fetchTask.adView.removeAllViews();
			fetchTask.adView.currentAd = null;
			fetchTask.adView.adShown = false;
		}

		fetchTask.adView.invalidate();
		fetchTask.adView.fetching = false;
	}
}
