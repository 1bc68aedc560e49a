package com.appspot.swisscodemonkeys.pickup;

import android.view.View;

/**
 * Passes the click on to EditProfile, which runs the picture flow.
 */
final class GalleryClickListener implements View.OnClickListener {

	/*
	 * Fields.
	 */

	final EditProfile editProfile;

	/*
	 * Initialization.
	 */

	GalleryClickListener(EditProfile editProfile) {
		this.editProfile = editProfile;
	}

	/*
	 * Behavior.
	 */

	@Override
	public final void onClick(View v) {
		// false asks confirmNewPicture for the gallery.
		editProfile.confirmNewPicture(false);
	}

}
