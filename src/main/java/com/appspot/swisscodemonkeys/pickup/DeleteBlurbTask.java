/*
 * Asks the server to change the blurb's state through changeBlurbState. On success it tells the
 * user and closes the details activity.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.widget.Toast;

import common.AsyncTaskBase;
import common.Result;
import com.appspot.swisscodemonkeys.client.ServiceCalls;
import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;

final class DeleteBlurbTask extends AsyncTaskBase {
  final BlurbActionsView owner;
  final Ratings$Blurb blurb;

  DeleteBlurbTask(BlurbActionsView owner, Ratings$Blurb blurb) {
    this.owner = owner;
    this.blurb = blurb;
  }

  @Override
  protected final Object runInBackground(Object[] params) {
    return owner.client.changeBlurbState(blurb);
  }

  @Override
  protected final void onFinished(Object result) {
    owner.activity.setProgressBarIndeterminateVisibility(false);
    // callOrToast reports a failed call and yields null. Null or false leaves the screen open;
    // only true shows the toast and finishes the activity.
    Boolean deleted = (Boolean) ServiceCalls.callOrToast(owner.activity, (Result) result);
    if (deleted == null || !deleted) {
      return;
    }
    Toast.makeText(owner.getContext(), owner.activity.getString(R.string.blurb_deleted),
        Toast.LENGTH_LONG).show();
    owner.activity.finish();
  }
}
