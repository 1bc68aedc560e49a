package com.appspot.swisscodemonkeys.pickup;

import android.view.View;

final class ProfileShowClickListener implements View.OnClickListener {

	/*
	 * Fields.
	 */

	final EditProfile editProfile;

	/*
	 * Initialization.
	 */

	ProfileShowClickListener(EditProfile editProfile) {
		this.editProfile = editProfile;
	}

	/*
	 * Behavior.
	 */

	@Override
	public final void onClick(View v) {
		// true asks showSaveConfirmation for the show variant.
		editProfile.showSaveConfirmation(true);
	}

}
