package ads;

import android.view.View;

/**
 * A banner that a custom event delivered, already made.
 */
final class BannerAdInstance extends AdInstance {
	final BannerListener listener;
	final View view;

	BannerAdInstance(BannerListener listener, View view) {
		this.listener = listener;
		this.view = view;
	}

	@Override
	public View createView() {
		// Returns the same ready-made view on every call; nothing is built here.
		return view;
	}
}
