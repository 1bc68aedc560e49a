/*
 * Saves the user's chosen item ids to the store service; StoreLoader.refreshUserItems starts it
 * when skus has unsaved edits. On a response, it stores the ids as the saved skus value, merges
 * the response, broadcasts a profile change and reports the response's success flag. When
 * callOrToast yields null, it only clears the skus loading state and reports false.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import common.AsyncTaskBase;
import common.Result;
import common.ResultCallback;

import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.client.ServiceCalls;
import com.appspot.swisscodemonkeys.pickup.EditProfile;

import java.util.List;
import com.appspot.swisscodemonkeys.client.Ratings$StoreRequest;
import com.appspot.swisscodemonkeys.client.Ratings$StoreResponse;
import com.appspot.swisscodemonkeys.client.Ratings$UserItems;

final class UserItemsSaveTask extends AsyncTaskBase {
  final StoreLoader owner;
  final List itemIds;
  final ResultCallback callback;

  UserItemsSaveTask(StoreLoader owner, List itemIds, ResultCallback callback) {
    this.owner = owner;
    this.itemIds = itemIds;
    this.callback = callback;
  }

  @Override protected final Object runInBackground(Object[] params) {
    // The ids are sent as the tags of a UserItems message.
    Ratings$UserItems userItems = Ratings$UserItems.newBuilder().addAllTags(itemIds).build();

    // go through service
    return RatingsService.getInstance().sendRequest(
        Ratings$StoreRequest.newBuilder().setUserItems(userItems).build(),
        Ratings$StoreRequest.class.getSimpleName(),
        Ratings$StoreResponse.getDefaultInstance());
  }

  @Override protected final void onFinished(Object param) {
    Result result = (Result) param;

    owner.loadingUserItems = false;

    Ratings$StoreResponse response = (Ratings$StoreResponse) ServiceCalls.callOrToast(owner.context, result);
    if (response != null) {
      // Storing the sent ids as skus.value records them as saved, since refreshUserItems compares
      // value with override to detect unsaved edits.
      owner.state.skus.setValue(itemIds);
      owner.state.update(response);
      EditProfile.sendProfileChanged(owner.context);
      if (callback != null) {
        callback.onResult(response.success);
      }
    } else {
      owner.state.setLoadingState(false, owner.state.skus);
      if (callback != null) {
        callback.onResult(false);
      }
    }
  }
}
