package com.appspot.swisscodemonkeys.pickup;

import android.content.DialogInterface;

import com.appspot.swisscodemonkeys.image.ImageUtils;

final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

	/*
	 * Fields.
	 */

	final EditProfile profile;
	final boolean enable;

	/*
	 * Initialization.
	 */

	ConfirmDialogClickListener(EditProfile profile, boolean enable) {
		this.profile = profile;
		this.enable = enable;
	}

	/*
	 * Behavior.
	 */

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (enable) {
			ImageUtils.startCamera(profile);
		} else {
			ImageUtils.startPickImage(profile);
		}
	}

}
