/*
 * Sends the blurb's notify flag to the server and shows the new setting on success. It reaches the
 * view and the activity through the listener's owner.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.widget.Toast;

import common.AsyncTaskBase;
import common.Result;
import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$ChangeStateRequest;
import com.appspot.swisscodemonkeys.client.Ratings$ChangeStateRequest$Builder;
import com.appspot.swisscodemonkeys.client.ServiceCalls;

final class NotifyStateTask extends AsyncTaskBase {
  final NotifyCheckListener owner;
  final boolean enabled;

  NotifyStateTask(NotifyCheckListener owner, boolean enabled) {
    this.owner = owner;
    this.enabled = enabled;
  }

  @Override
  protected final Object runInBackground(Object[] params) {
    // Only the timestamp and the notify flag are set on the request.
    Ratings$ChangeStateRequest$Builder builder = Ratings$ChangeStateRequest.newBuilder();
    builder.setTimestamp(owner.owner.blurb.updated);
    builder.setNotify(enabled);
    return owner.owner.client.sendChangeState(builder);
  }

  @Override
  protected final void onStarted() {
    owner.owner.activity.setProgressBarIndeterminateVisibility(true);
  }

  @Override
  protected final void onFinished(Object result) {
    owner.owner.activity.setProgressBarIndeterminateVisibility(false);
    // Only a non-null true response counts as success. Null, which callOrToast returns after
    // reporting a failure, or false shows no toast. The message follows enabled: true shows
    // notify_enabled.
    Boolean response = (Boolean) ServiceCalls.callOrToast(owner.owner.activity, (Result) result);
    if (response != null && response) {
      Toast.makeText(owner.owner.activity, enabled ?
          owner.owner.activity.getString(R.string.notify_enabled) :
          owner.owner.activity.getString(R.string.notify_disabled),
          Toast.LENGTH_SHORT).show();
    }
  }
}
