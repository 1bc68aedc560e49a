/*
 * Default blurb click handling for an activity. It builds an event origin from the widget's
 * adapter for the position and records a CLICK event for the blurb, with the position as a double.
 * It then opens the blurb's detail screen carrying that same origin.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.Activity;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$JokeEventType;

public class ActivityBlurbClickHandler implements BlurbClickHandler {

	private final Activity activity;

	public ActivityBlurbClickHandler(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onBlurbClick(BlurbListWidget widget, Ratings$Blurb blurb, int position) {
		trackAndOpen(widget, blurb, position);
	}

	protected final void trackAndOpen(BlurbListWidget widget, Ratings$Blurb blurb, int position) {
		final EventOriginKey eventOrigin = widget.adapter.createOriginKey(position);
		EventTracker.getInstance(activity).trackJokeEvent(Ratings$JokeEventType.CLICK, blurb.updated, Double.valueOf(position), eventOrigin);
		BlurbDetailsActivity.launch(activity, blurb, eventOrigin);
	}

}
