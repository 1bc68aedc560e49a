/*
 * Callback for when a blurb in a list widget is chosen, with its index.
 */
package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;

public interface BlurbClickHandler {

	public void onBlurbClick(BlurbListWidget widget, Ratings$Blurb blurb, int position);
	
}
