package com.appspot.swisscodemonkeys.pickup;

import android.view.View;

/**
 * Starts the confirmation for a new profile picture from the camera.
 */
final class CameraClickListener implements View.OnClickListener {

	/*
	 * Fields.
	 */

	final EditProfile editProfile;

	/*
	 * Initialization.
	 */

	CameraClickListener(EditProfile editProfile) {
		this.editProfile = editProfile;
	}

	/*
	 * Behavior.
	 */

	@Override
	public final void onClick(View v) {
		// true asks confirmNewPicture for the camera.
		editProfile.confirmNewPicture(true);
	}

}
