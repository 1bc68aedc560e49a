/*
 * Dialog button listener that starts the camera or the image picker for EditProfile, as fixed by
 * the flag given at construction; the clicked button index is not checked.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.DialogInterface;

import com.appspot.swisscodemonkeys.image.ImageUtils;

final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

	/*
	 * Fields.
	 */

	final EditProfile activity;
	final boolean camera;

	/*
	 * Initialization.
	 */

	ConfirmDialogClickListener(EditProfile activity, boolean camera) {
		this.activity = activity;
		this.camera = camera;
	}

	/*
	 * Behavior.
	 */

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (camera) {
			ImageUtils.startCamera(activity);
		} else {
			ImageUtils.startPickImage(activity);
		}
	}

}
