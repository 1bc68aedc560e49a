package ads;

import android.view.View;
import android.view.animation.Animation;

/**
 * When the old ad has slid out, removes its view and destroys it.
 */
final class FlipAnimationListener implements Animation.AnimationListener {
	final SCMView adView;
	final View oldView;
	final AdInstance oldAd;

	/**
	 * Keeps the old view and its ad until the slide-out has ended.
	 */
	FlipAnimationListener(SCMView adView, View oldView, AdInstance oldAd) {
		this.adView = adView;
		this.oldView = oldView;
		this.oldAd = oldAd;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Posted: a view can't be removed while its animation is being drawn.
		adView.handler.post(new Runnable() {
			@Override
			public void run() {
				adView.removeView(oldView);
				// Null when no ad instance backed the old view; the view is removed either way.
				if (oldAd != null) {
					oldAd.onDestroy(oldView);
				}
			}
		});
	}
}
