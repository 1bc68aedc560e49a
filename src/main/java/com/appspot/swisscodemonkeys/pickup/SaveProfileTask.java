package com.appspot.swisscodemonkeys.pickup;

import android.app.Activity;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$UserProfile;
import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.client.ServiceCalls;

import common.Result;

/**
 * Uploads the edited profile in the background and reports the outcome to the user.
 */
final class SaveProfileTask extends AsyncTaskBase {

	/*
	 * Fields.
	 */

	final EditProfile activity;
	final Ratings$UserProfile userProfile;
	final String text;

	/*
	 * Initialization.
	 */

	SaveProfileTask(EditProfile activity, Ratings$UserProfile userProfile, String text) {
		this.activity = activity;
		this.userProfile = userProfile;
		this.text = text;
	}

	/*
	 * Behavior.
	 */

	@Override
	public final Object doInBackground() {
		return RatingsService.getInstance().updateUserProfile(userProfile);
	}

	@Override
	public final void onFinished(Object result) {
		// A null result means the call failed and a toast has already been shown; then, as when the
		// server did not save the profile, the screen stays open with the edits.
		final Boolean updateUserProfileResult = (Boolean) ServiceCalls.callOrToast(activity, (Result) result);
		if (updateUserProfileResult != null && updateUserProfileResult) {
			if (activity.getApplication() instanceof EditProfileHost) {
				activity.getApplication();
			}

			Toast.makeText(activity, R.string.profile_saved, Toast.LENGTH_SHORT).show();
			activity.setResult(Activity.RESULT_OK);
			EditProfile.sendProfileChanged(activity);
			activity.finish();
		} else if (updateUserProfileResult != null && !updateUserProfileResult) {
			Toast.makeText(activity, R.string.profile_not_saved, Toast.LENGTH_SHORT).show();
		}
	}

}
