/*
 * Background task that flags either a blurb or its author on the server, depending on where the
 * chosen reason index falls. On success it confirms with a toast and closes the flag screen with
 * RESULT_OK.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.Activity;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.client.ServiceCalls;
import common.Result;
import com.appspot.swisscodemonkeys.res.Strings;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$ChangeStateRequest;
import com.appspot.swisscodemonkeys.client.Ratings$ChangeStateRequest$Builder;

final class FlagSubmitTask extends TaskCallbackBase<Void, Void, Result> {
  final FlagActivity activity;
  final int reasonIndex;

  FlagSubmitTask(FlagActivity activity, int reasonIndex) {
    this.activity = activity;
    this.reasonIndex = reasonIndex;
  }

  @Override
  public Result doInBackground() {
    RatingsService ratingsService = RatingsService.getInstance();
    // Example: with three item reasons, indexes 0 to 2 flag the blurb and index 3 or higher flags
    // the user. In both cases the index itself is sent as the reason.
    if (reasonIndex < FlagActivity.itemFlagReasons.length) {
      // Reasons within the item list flag the blurb itself.
      Ratings$Blurb blurb = activity.blurb;
      Ratings$ChangeStateRequest$Builder builder = Ratings$ChangeStateRequest.newBuilder();
      builder.setBlurbId(blurb.updated);
      builder.setReason(reasonIndex);
      builder.setFlagged(true);
      return ratingsService.sendChangeState(builder);
    } else {
      // Further reasons flag the author.
      long userId = activity.userId;
      Ratings$ChangeStateRequest$Builder builder = Ratings$ChangeStateRequest.newBuilder();
      builder.setUserId(userId);
      builder.setReason(reasonIndex);
      builder.setFlagged(true);
      return ratingsService.sendChangeState(builder);
    }
  }

  @Override
  public void onPostExecute(Result result) {
    // A failed call is shown and keeps the screen open.
    if (ServiceCalls.callOrToast(activity, result) == null) {
      return;
    }
    Toast.makeText(activity, activity.getString(Strings.flagSent), Toast.LENGTH_SHORT).show();

    // RESULT_OK with the launching intent lets the caller tell a sent flag from the cancel path's
    // RESULT_CANCELED.
    activity.setResult(Activity.RESULT_OK, activity.getIntent());
    activity.finish();
  }
}
