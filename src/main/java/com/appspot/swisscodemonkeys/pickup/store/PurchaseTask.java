/*
 * Sends purchase details to the store service in the background, merges the response into the
 * loader's StoreModel and reports the outcome to a PurchaseListener. Success marks transactions
 * stale and passes the response reference to onSuccess. An unsuccessful response goes to onFailure
 * with its reference, and service or IO errors go to onError.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import common.AsyncTaskBase;
import common.Result;

import com.appspot.swisscodemonkeys.client.RatingsService;

import java.io.IOException;

import scm.ServiceException;
import com.appspot.swisscodemonkeys.client.Ratings$PurchaseDetails;
import com.appspot.swisscodemonkeys.client.Ratings$StoreRequest;
import com.appspot.swisscodemonkeys.client.Ratings$StoreResponse;

final class PurchaseTask extends AsyncTaskBase {
  final StoreLoader owner;
  final Ratings$PurchaseDetails details;
  final PurchaseListener listener;

  PurchaseTask(StoreLoader owner, Ratings$PurchaseDetails details, PurchaseListener listener) {
    this.owner = owner;
    this.details = details;
    this.listener = listener;
  }

  @Override protected final Object runInBackground(Object[] param) {
    return RatingsService.getInstance().sendRequest(
        Ratings$StoreRequest.newBuilder()
        .setPurchaseDetails(details)
        .setTrial(true)
        .setOwned(true)
        .build(),
        Ratings$StoreRequest.class.getSimpleName(),
        Ratings$StoreResponse.getDefaultInstance());
  }

  @Override protected final void onFinished(Object param) {
    Result response = (Result) param;

    // Removed before parsing, so the SKU leaves the in-progress set whether the purchase succeeds,
    // fails or errors.
    owner.purchasingIds.remove(details.getSku());
    try {
      Ratings$StoreResponse storeResponse = (Ratings$StoreResponse) response.get();
      // The response is merged even when its success flag is false.
      owner.state.update(storeResponse);
      if (storeResponse.success) {
        owner.state.markStale(owner.state.transactions);
        listener.onSuccess(storeResponse.getReference());
      } else {
        listener.onFailure(storeResponse.getReference());
      }
    } catch (ServiceException se) {
      listener.onError(se);
    } catch (IOException ie) {
      listener.onError(ie);
    }
  }
}
