/*
 * Sends a follow or unfollow request for the listener's profile off the UI thread and updates the
 * view's following flag on success. The button stays disabled for the whole round trip, so
 * repeated taps cannot start overlapping requests.
 */
package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.client.Ratings$ChangeStateRequest;
import com.appspot.swisscodemonkeys.client.Ratings$ChangeStateRequest$Builder;
import com.appspot.swisscodemonkeys.client.ServiceCalls;

import common.AsyncTaskBase;
import common.Result;

final class FollowStateTask extends AsyncTaskBase {
    final FollowClickListener parent;
    final boolean follow;
    FollowStateTask(FollowClickListener parent, boolean follow) {
        super();
        this.parent = parent;
        this.follow = follow;
    }

    @Override
    protected final Object doInBackground(Object[] args) {
        RatingsService ratingsService = RatingsService.getInstance();
        Ratings$ChangeStateRequest$Builder builder = Ratings$ChangeStateRequest.newBuilder();
        // The request carries the profile id in setExpiresAt and the requested state in setDryRun.
        builder.setExpiresAt(this.parent.profile.id);
        builder.setDryRun(this.follow);
        return ratingsService.sendChangeState(builder);
    }

    @Override
    protected final void onPreExecute() {
        this.parent.button.setEnabled(false);
    }

    @Override
    protected final void onPostExecute(Object resultObject) {
        Result result = (Result) resultObject;
        Boolean followStatus = (Boolean) ServiceCalls.callOrToast(this.parent.view.getContext(),
                result);
        // Only a non-null true result commits the change. For example, with following false and
        // follow true, a true result sets following to true, while null or false leaves the flag
        // and the button unchanged.
        if (followStatus != null && followStatus) {
            this.parent.view.following = this.follow;
            this.parent.view.updateFollowButton();
        }
        // Re-enabled on every outcome, including failures reported by callOrToast.
        this.parent.button.setEnabled(true);
    }
}
