/*
 * Fetches the full store item list in the background for StoreLoader.refreshStore and merges the
 * response into the shared StoreModel. Before starting it, refreshStore sets loadingStore and puts
 * items, itemMap, skus and creditBalance into loading state.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import common.AsyncTaskBase;
import common.Result;

import com.appspot.swisscodemonkeys.client.RatingsService;

import java.io.IOException;

import scm.ServiceException;
import com.appspot.swisscodemonkeys.client.Ratings$StoreRequest;
import com.appspot.swisscodemonkeys.client.Ratings$StoreResponse;

final class StoreFetchTask extends AsyncTaskBase {
  final StoreLoader owner;

  StoreFetchTask(StoreLoader owner) {
    this.owner = owner;
  }

  @Override protected final Object runInBackground(Object[] params) {
    return RatingsService.getInstance().sendRequest(
        Ratings$StoreRequest.newBuilder().setIncludeItems(true).setOwned(true).build(),
        Ratings$StoreRequest.class.getSimpleName(),
        Ratings$StoreResponse.getDefaultInstance());
  }

  @Override protected final void onFinished(Object param) {
    Result response = (Result) param;

    // Reset first, so refreshStore can start another fetch even after an error.
    owner.loadingStore = false;
    try {
      Ratings$StoreResponse storeResponse = (Ratings$StoreResponse) response.get();
      owner.state.update(storeResponse);
    } catch (ServiceException se) {
      // Errors land on exactly the four values that refreshStore marked as loading.
      owner.state.setError(
          StoreLoader.getErrorMessage(owner, se),
          owner.state.items, owner.state.itemMap, owner.state.skus, owner.state.creditBalance);
    } catch (IOException ie) {
      owner.state.setError(
          StoreLoader.getErrorMessage(owner, ie),
          owner.state.items, owner.state.itemMap, owner.state.skus, owner.state.creditBalance);
    }
  }
}
