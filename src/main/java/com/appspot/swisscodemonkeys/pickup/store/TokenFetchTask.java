/*
 * Requests a trial store response, merges it into the StoreModel and reports through an optional
 * callback whether it arrived. Failures put the error message on transactionToken only and report
 * false. A response that parses reports true without its success flag being checked.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import common.AsyncTaskBase;
import common.Result;
import common.ResultCallback;

import com.appspot.swisscodemonkeys.client.RatingsService;

import java.io.IOException;

import scm.ServiceException;
import com.appspot.swisscodemonkeys.client.Ratings$StoreRequest;
import com.appspot.swisscodemonkeys.client.Ratings$StoreResponse;

final class TokenFetchTask extends AsyncTaskBase {
  final StoreLoader owner;
  /**
   * Raw ResultCallback; it may be null, in which case the outcome is not reported.
   */
  final ResultCallback callback;

  TokenFetchTask(StoreLoader owner, ResultCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override protected final Object runInBackground(Object[] param) {
    return RatingsService.getInstance().sendRequest(
        Ratings$StoreRequest.newBuilder().setTrial(true).build(),
        Ratings$StoreRequest.class.getSimpleName(),
        Ratings$StoreResponse.getDefaultInstance());
  }

  @Override protected final void onFinished(Object param) {
    Result response = (Result) param;

    try {
      Ratings$StoreResponse storeResponse = (Ratings$StoreResponse) response.get();
      owner.state.update(storeResponse);
      if (callback != null) {
        callback.onResult(true);
      }
    } catch (ServiceException se) {
      // Only transactionToken receives the error, leaving the other cached values as they were.
      owner.state.setError(
          StoreLoader.getErrorMessage(owner, se),
          owner.state.transactionToken);
      if (callback != null) {
        callback.onResult(false);
      }
    } catch (IOException ie) {
      owner.state.setError(
          StoreLoader.getErrorMessage(owner, ie),
          owner.state.transactionToken);
      if (callback != null) {
        callback.onResult(false);
      }
    }
  }
}
