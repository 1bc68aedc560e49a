/*
 * Fetches the transaction history, with the trial and owned flags set, and merges the response
 * into the StoreModel. A failure writes the error message to transactions, creditBalance and
 * transactionToken.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import common.AsyncTaskBase;
import common.Result;

import com.appspot.swisscodemonkeys.client.RatingsService;

import java.io.IOException;

import scm.ServiceException;
import com.appspot.swisscodemonkeys.client.Ratings$StoreRequest;
import com.appspot.swisscodemonkeys.client.Ratings$StoreResponse;

final class TransactionsFetchTask extends AsyncTaskBase {
  /**
   * Loader whose StoreModel and loadingTransactions flag this task updates when it finishes.
   */
  final StoreLoader owner;

  TransactionsFetchTask(StoreLoader owner) {
    this.owner = owner;
  }

  @Override protected final Object runInBackground(Object[] params) {
    return RatingsService.getInstance().sendRequest(
        Ratings$StoreRequest.newBuilder().setIncludeTransactions(true).setTrial(true).setOwned(true).build(),
        Ratings$StoreRequest.class.getSimpleName(),
        Ratings$StoreResponse.getDefaultInstance());
  }

  @Override protected final void onFinished(Object param) {
    Result response = (Result) param;

    // Cleared before parsing, so a failed response still allows the next transactions fetch.
    owner.loadingTransactions = false;

    try {
      Ratings$StoreResponse storeResponse = (Ratings$StoreResponse) response.get();
      owner.state.update(storeResponse);
    } catch (ServiceException se) {
      // The error goes on the three values tied to this fetch, while items and promo data keep
      // their state.
      owner.state.setError(
          StoreLoader.getErrorMessage(owner, se),
          owner.state.transactions, owner.state.creditBalance, owner.state.transactionToken);
    } catch (IOException ie) {
      owner.state.setError(
          StoreLoader.getErrorMessage(owner, ie),
          owner.state.transactions, owner.state.creditBalance, owner.state.transactionToken);
    }
  }
}
