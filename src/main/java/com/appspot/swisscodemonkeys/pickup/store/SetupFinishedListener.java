/*
 * Handles the end of billing setup started by initializeAndLoad. Success moves the model to
 * INITIALIZED and goes straight on to loadOffers with the same callback. Failure records
 * INITIALIZATION_FAILED, which makes later fetchOffers calls fail at once until destroy resets the
 * state.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import com.zalnonex.iab.IabResult;
import com.zalnonex.iab.OnIabSetupFinishedListener;

final class SetupFinishedListener implements OnIabSetupFinishedListener {
  final CreditsStoreModel store;
  final OffersCallback callback;
  SetupFinishedListener(CreditsStoreModel store, OffersCallback callback) {
    this.store = store;
    this.callback = callback;
  }
  @Override
  public final void onIabSetupFinished(IabResult result) {
    CreditsStoreModel.LOG.startFlow("initializeAndLoad>onIabSetupFinished");
    if (result.isSuccess()) {
      CreditsStoreModel.LOG.logStep("Initialization succeeded");
      // A destroy during setup resets the state to UNINITIALIZED and nulls the helper, so calling
      // loadOffers then would dereference null.
      if (store.state != StoreState.UNINITIALIZED) {
        // Success
        store.state = StoreState.INITIALIZED;
        // loadOffers opens its own flow, so its log lines nest inside this one.
        store.loadOffers(callback);
      } else {
        // Just destroyed, our state was reset to UNINITIALIZED in destroy()
        // so no further activity from us is wanted
        callback.onOffersFailed();
      }
    } else {
      // Failure
      CreditsStoreModel.LOG.logStep("Initialization failed");
      store.state = StoreState.INITIALIZATION_FAILED;
      callback.onOffersFailed();
    }
    CreditsStoreModel.LOG.endFlow();
  }
}
