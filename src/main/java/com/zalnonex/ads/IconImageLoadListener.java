package com.zalnonex.ads;

import common.ResultCallback;

/** Hides the icon unit when its image can't be loaded. */
final class IconImageLoadListener implements ResultCallback {
	final IconAdUnit view;
	final String url;

	IconImageLoadListener(IconAdUnit view, String url) {
		this.view = view;
		this.url = url;
	}

	@Override
	public void onResult(Object bitmap) {
		// A null bitmap means the image could not be loaded; a loaded image leaves the unit as it
		// is.
		if (bitmap == null) {
			view.setVisibility(IconAdUnit.GONE);
		}
	}
}
