/*
 * Sends a user's star rating for a blurb to the server and confirms it with a toast.
 * BlurbActionsView.submitRating starts this task after showing the spinner.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.Activity;
import android.widget.Toast;

import common.AsyncTaskBase;
import common.Result;
import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.client.ServiceCalls;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$ChangeStateRequest;
import com.appspot.swisscodemonkeys.client.Ratings$ChangeStateRequest$Builder;

final class SetRatingTask extends AsyncTaskBase {
  final RatingsService client;
  final Ratings$Blurb blurb;
  final int rating;
  final Activity activity;

  SetRatingTask(RatingsService client, Ratings$Blurb blurb, int rating, Activity activity) {
    this.client = client;
    this.blurb = blurb;
    this.rating = rating;
    this.activity = activity;
  }

  @Override
  protected final Object runInBackground(Object[] params) {
    Ratings$ChangeStateRequest$Builder builder = Ratings$ChangeStateRequest.newBuilder();
    // The whole-star rating is sent as the new state, with the blurb's updated value as the
    // timestamp.
    builder.setNewState(rating);
    builder.setTimestamp(blurb.updated);
    return client.sendChangeState(builder);
  }

  @Override
  protected final void onFinished(Object result) {
    // The spinner is hidden whatever the outcome. Any non-null result from callOrToast counts as
    // saved. The owner's userRating, set before the call, is left as it is.
    activity.setProgressBarIndeterminateVisibility(false);
    if (ServiceCalls.callOrToast(activity, (Result) result) != null) {
      Toast.makeText(activity, activity.getString(R.string.rating_saved), Toast.LENGTH_SHORT).show();
    }
  }
}
