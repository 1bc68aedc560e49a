package com.appspot.swisscodemonkeys.pickup;

import android.view.View;

final class ProfileHideClickListener implements View.OnClickListener {

	/*
	 * Fields.
	 */

	final EditProfile editProfile;

	/*
	 * Initialization.
	 */

	ProfileHideClickListener(EditProfile editProfile) {
		this.editProfile = editProfile;
	}

	/*
	 * Behavior.
	 */

	@Override
	public final void onClick(View v) {
		// false asks showSaveConfirmation for the hide variant.
		editProfile.showSaveConfirmation(false);
	}

}
