/*
 * Fetches the owned promo items from the store service in the background and writes the answer
 * into the loader's StoreModel. StoreLoader.refreshBadges starts it after putting promoItems and
 * creditBalance into loading state.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import common.AsyncTaskBase;
import common.Result;

import com.appspot.swisscodemonkeys.client.RatingsService;

import java.io.IOException;

import scm.ServiceException;
import com.appspot.swisscodemonkeys.client.Ratings$StoreRequest;
import com.appspot.swisscodemonkeys.client.Ratings$StoreResponse;

final class BadgesFetchTask extends AsyncTaskBase {
  final StoreLoader owner;

  BadgesFetchTask(StoreLoader owner) {
    this.owner = owner;
  }

  @Override protected final Object runInBackground(Object[] params) {
    return RatingsService.getInstance().sendRequest(
        Ratings$StoreRequest.newBuilder().setIncludePromoItems(true).setOwned(true).build(),
        Ratings$StoreRequest.class.getSimpleName(),
        Ratings$StoreResponse.getDefaultInstance());
  }

  @Override protected final void onFinished(Object param) {
    Result response = (Result) param;

    // Cleared before parsing, so an error still lets refreshBadges start a new fetch.
    owner.loadingBadges = false;

    try {
      Ratings$StoreResponse storeResponse = (Ratings$StoreResponse) response.get();
      owner.state.update(storeResponse);
    } catch (ServiceException se) {
      // On failure, only promoItems and creditBalance get the error text, which are the same
      // values refreshBadges put into loading state.
      owner.state.setError(
          StoreLoader.getErrorMessage(owner, se),
          owner.state.promoItems, owner.state.creditBalance);
    } catch (IOException ie) {
      owner.state.setError(
          StoreLoader.getErrorMessage(owner, ie),
          owner.state.promoItems, owner.state.creditBalance);
    }
  }
}
