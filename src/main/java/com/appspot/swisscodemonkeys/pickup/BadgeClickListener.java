/*
 * Opens the badge details screen for the badge held by a BadgeView, using the author view only as
 * the context to start it from.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.view.View;

import com.appspot.swisscodemonkeys.pickup.store.BadgeDetailsActivity;
import com.appspot.swisscodemonkeys.pickup.store.BadgeView;

final class BadgeClickListener implements View.OnClickListener {
	final AuthorDetailsView view;
	
	final BadgeView badge;

	BadgeClickListener(AuthorDetailsView view, BadgeView badge) {
		this.view = view;
		this.badge = badge;
	}
	
	@Override
	public final void onClick(View v) {
		BadgeDetailsActivity.show(view.getContext(), badge.badge);
	}
}
