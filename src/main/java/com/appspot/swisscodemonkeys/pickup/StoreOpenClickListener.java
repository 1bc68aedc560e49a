/*
 * Click listener that opens StoreActivity from the EditProfile screen it holds; the clicked view
 * is ignored.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.view.View;

import com.appspot.swisscodemonkeys.pickup.store.StoreActivity;

final class StoreOpenClickListener implements View.OnClickListener {

	/*
	 * Fields.
	 */

	final EditProfile editProfile;

	/*
	 * Initialization.
	 */

	StoreOpenClickListener(EditProfile editProfile) {
		this.editProfile = editProfile;
	}

	/*
	 * Behavior.
	 */

	@Override
	public final void onClick(View v) {
		StoreActivity.launch(editProfile);
	}

}
