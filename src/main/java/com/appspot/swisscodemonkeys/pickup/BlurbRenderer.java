/*
 * Draws list rows: layout to inflate, filling a view from a blurb, and whether text gets cut.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.view.View;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;

public interface BlurbRenderer {

	public int getLayoutId();

	public void renderBlurb(Ratings$Blurb blurb, View view);

	public boolean isTruncated(Ratings$Blurb blurb);

}
