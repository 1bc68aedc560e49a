package com.zalnonex.ads;

import android.view.animation.Animation;

/** Plays the icon's animation again a few seconds after it ends, while the icon is shown. */
final class IconAnimationListener implements Animation.AnimationListener {
	final IconAdUnit view;
	final Animation animation;

	IconAnimationListener(IconAdUnit view, Animation animation) {
		this.view = view;
		this.animation = animation;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Replays the stored animation, not the argument, after 5000 ms. Posting to the view runs
		// it on the UI thread.
		view.postDelayed(new IconAnimationRunner(view, this.animation), 5000);
	}
}
