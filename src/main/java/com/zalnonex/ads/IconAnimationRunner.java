package com.zalnonex.ads;

import android.view.animation.Animation;

/** Starts the icon's animation on the UI thread. */
final class IconAnimationRunner implements Runnable {
	final IconAdUnit view;
	final Animation animation;

	IconAnimationRunner(IconAdUnit view, Animation animation) {
		this.view = view;
		this.animation = animation;
	}

	@Override
	public void run() {
		// Starting it again makes the animation play from its start.
		view.startAnimation(animation);
	}
}
