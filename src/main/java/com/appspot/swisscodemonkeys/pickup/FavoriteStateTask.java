/*
 * Sends the new favorite value for the blurb to the server and reports the outcome to the user.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.widget.Toast;

import common.AsyncTaskBase;
import common.Result;
import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$ChangeStateRequest;
import com.appspot.swisscodemonkeys.client.Ratings$ChangeStateRequest$Builder;
import com.appspot.swisscodemonkeys.client.ServiceCalls;

final class FavoriteStateTask extends AsyncTaskBase {
  final BlurbActionsView owner;
  final boolean enabled;

  FavoriteStateTask(BlurbActionsView owner, boolean enabled) {
    this.owner = owner;
    this.enabled = enabled;
  }

  @Override
  protected final Object runInBackground(Object[] params) {
    Ratings$ChangeStateRequest$Builder builder = Ratings$ChangeStateRequest.newBuilder();
    // The blurb is identified to the server by its updated field.
    builder.setTimestamp(owner.blurb.updated);
    builder.setApproved(enabled);
    return owner.client.sendChangeState(builder);
  }

  @Override
  protected final void onFinished(Object result) {
    // The button is re-enabled and the spinner hidden whether or not the call succeeded. Any
    // non-null value from callOrToast counts as success. The toast wording follows the requested
    // value, so enabled true shows the added-to-favorites text.
    owner.activity.setProgressBarIndeterminateVisibility(false);
    owner.favoriteButton.setEnabled(true);
    if (ServiceCalls.callOrToast(owner.activity, (Result) result) != null) {
      String message = owner.getContext().getString(
          enabled ? R.string.added_to_favorites : R.string.removed_from_favorites);
      Toast.makeText(owner.getContext(), message, Toast.LENGTH_SHORT).show();
    } else {
      // The button was changed before the call; a failure puts it back.
      owner.setFavorited(!enabled);
    }
  }
}
