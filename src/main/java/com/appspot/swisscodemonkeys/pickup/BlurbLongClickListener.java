package com.appspot.swisscodemonkeys.pickup;

import android.view.View;
import android.widget.AdapterView;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;

final class BlurbLongClickListener implements AdapterView.OnItemLongClickListener {

	/*
	 * Fields.
	 */

	final BlurbListWidget widget;
	final BlurbClickHandler clickHandler;

	/*
	 * Initialization.
	 */

	BlurbLongClickListener(BlurbListWidget widget, BlurbClickHandler clickHandler) {
		this.widget = widget;
		this.clickHandler = clickHandler;
	}

	/*
	 * Behavior.
	 */

	@Override
	public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Stays false when no blurb is found or the URL has another scheme, which leaves the long
		// press unconsumed.
		boolean result = false;

		Ratings$Blurb blurb = BlurbListWidget.getBlurbAt(widget, position);
		if (blurb != null) {
			if (!blurb.hasUrl() || blurb.getUrl().startsWith("irc://")) {
				// Passes BlurbListWidget.getItemIndex of the position, not the raw list position.
				clickHandler.onBlurbClick(widget, blurb, BlurbListWidget.getItemIndex(widget, position));
				result = true;
			}
		}

		return result;
	}

}
