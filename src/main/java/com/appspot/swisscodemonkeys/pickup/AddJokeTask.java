/*
 * Background task that submits user-written text as a new joke in the current category. On success
 * it shows the server's message or a default one and refreshes the list.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.widget.Toast;

import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.client.ServiceCalls;

import common.Result;
import com.appspot.swisscodemonkeys.client.Ratings$AddJokesResponse;

final class AddJokeTask extends TaskCallbackBase<Void, Void, Result> {
  final PickupTextReceiver owner;
  final String text;

  AddJokeTask(PickupTextReceiver owner, String text) {
    this.owner = owner;
    this.text = text;
  }

  @Override
  public Result doInBackground() {
    return RatingsService.getInstance().addJokes(text, owner.pickup.category, null);
  }

  @Override
  public void onPostExecute(Result response) {
    // A null result ends the task here with no toast and no refresh.
    Ratings$AddJokesResponse data =
        (Ratings$AddJokesResponse) ServiceCalls.callOrToast(owner.pickup, response);
    if (data != null) {
      int addedMessageRes = PickupConfig.getInstance().addedMessageResId;

      // The server's message is used when present; otherwise the configured added-message string
      // is shown.
      CharSequence text = data.hasMessage() ? data.getMessage()
          : owner.pickup.getString(addedMessageRes);
      Toast.makeText(owner.pickup, text, Toast.LENGTH_SHORT).show();

      Pickup.refresh(owner.pickup);
    }
  }
}
