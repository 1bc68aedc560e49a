package com.zalnonex.ads;

import android.view.View;

/** A tap on the icon opens its promotion; in the layout editor there is none. */
final class IconClickListener implements View.OnClickListener {
	final IconAdUnit view;
	final Promotion promotion;

	IconClickListener(IconAdUnit view, Promotion promotion) {
		this.view = view;
		this.promotion = promotion;
	}

	@Override
	public void onClick(View v) {
		// A null promotion, as in the layout editor, makes the tap do nothing.
		if (promotion != null) {
			promotion.clickListener.onClick(v);
		}
	}
}
