/*
 * Opens the store screen from the author view's context on any click.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.view.View;

import com.appspot.swisscodemonkeys.pickup.store.StoreActivity;

final class StoreClickListener implements View.OnClickListener {
	final AuthorDetailsView view;

	StoreClickListener(AuthorDetailsView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		StoreActivity.start(view.getContext());
	}
}
