/*
 * Opens the about-author screen for one fixed profile when its view is clicked, using the
 * AuthorDetailsView only as the context to start it from.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.view.View;

import com.appspot.swisscodemonkeys.client.Ratings$UserProfile;

final class AboutAuthorClickListener implements View.OnClickListener {
	final AuthorDetailsView view;
	
	final Ratings$UserProfile profile;

	AboutAuthorClickListener(AuthorDetailsView view, Ratings$UserProfile profile) {
		this.view = view;
		this.profile = profile;
	}
	
	@Override
	public final void onClick(View v) {
        AboutAuthorActivity.startForProfile(view.getContext(), this.profile);
	}
 }
