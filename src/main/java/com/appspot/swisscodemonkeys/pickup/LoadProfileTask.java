/*
 * Loads the user's profile through the ratings service and shows it in EditProfile, falling back
 * to an empty profile so the form still opens.
 */
package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.client.Ratings$UserProfile;
import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.client.ServiceCalls;

import common.Result;

final class LoadProfileTask extends AsyncTaskBase {

	/*
	 * Fields.
	 */

	final EditProfile activity;

	/*
	 * Initialization.
	 */

	LoadProfileTask(EditProfile activity) {
		this.activity = activity;
	}

	/*
	 * Behavior.
	 */

	@Override
	public final Object doInBackground() {
		// Id 0 is the value BlurbSource.forAuthor maps to MY_PROFILE.
		return RatingsService.getInstance().fetchUserProfile(0L, false);
	}

	@Override
	public final void onFinished(Object result) {
		// Check for errors or other exceptional conditions.
		final Object o = ServiceCalls.callOrToast(activity, (Result) result);
		// callOrToast returns null when the call fails, after showing a toast; then a built
		// default profile is shown instead.
		if (o != null) {
			EditProfile.showProfile(activity, (Ratings$UserProfile) o);
		} else {
			EditProfile.showProfile(activity, Ratings$UserProfile.newBuilder().build());
		}
	}
	
}
