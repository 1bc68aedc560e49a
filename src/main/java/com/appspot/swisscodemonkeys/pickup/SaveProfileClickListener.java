/*
 * Save button listener that calls EditProfile.saveProfile; which view was clicked is ignored.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.view.View;

final class SaveProfileClickListener implements View.OnClickListener {

	/*
	 * Fields.
	 */

	final EditProfile editProfile;

	/*
	 * Initialization.
	 */

	SaveProfileClickListener(EditProfile editProfile) {
		this.editProfile = editProfile;
	}

	/*
	 * Behavior.
	 */

	@Override
	public final void onClick(View v) {
		editProfile.saveProfile();
	}

}
