/*
 * Holds a list row's child views, stored in the row's tag so BlurbViewRenderer finds them once per
 * view.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

final class BlurbViewHolder {

	/*
	 * Fields.
     */

	TextView titleView;
	TextView scoreView;
	TextView countView;
	TextView metaView;
	RatingBar ratingBar;
	ImageView thumbView;

	/*
	 * Initialization.
	 */

	BlurbViewHolder() {
	}

}
