/*
 * Opens a date picker seeded with the stored birth date. EditProfile serves as both context and
 * date-set listener, and the month is passed as is, so it must be 0-based as DatePickerDialog
 * expects.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.DatePickerDialog;
import android.view.View;

final class DatePickerClickListener implements View.OnClickListener {

	/*
	 * Fields.
	 */

	final EditProfile editProfile;

	/*
	 * Initialization.
	 */

	DatePickerClickListener(EditProfile editProfile) {
		this.editProfile = editProfile;
	}

	/*
	 * Behavior.
	 */

	@Override
	public final void onClick(View v) {
		final DatePickerDialog dialog;
		dialog = new DatePickerDialog(editProfile, editProfile, editProfile.birthYear, editProfile.birthMonth,
				editProfile.birthDay);
		dialog.show();
	}

}
