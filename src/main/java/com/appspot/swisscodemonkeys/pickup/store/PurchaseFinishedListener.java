/*
 * Maps the billing purchase result to the PurchaseCallback. Success passes the returned Purchase
 * on; failure or cancel logs the result message and calls onPurchaseFailed. The SKU is kept only
 * for these log lines.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import com.zalnonex.iab.IabResult;
import com.zalnonex.iab.OnIabPurchaseFinishedListener;
import com.zalnonex.iab.Purchase;

final class PurchaseFinishedListener implements OnIabPurchaseFinishedListener {
  final PurchaseCallback callback;
  final CreditsStoreModel store;
  final String sku;
  PurchaseFinishedListener(CreditsStoreModel store, String sku,
      PurchaseCallback callback) {
    this.store = store;
    this.sku = sku;
    this.callback = callback;
  }
  @Override
  public final void onIabPurchaseFinished(IabResult result, Purchase info) {

    if (result.isSuccess()) {
      CreditsStoreModel.LOG.logStep("Purchase finished for " + sku);
      // ownedPurchases is not changed here; what happens to the purchase is up to the callback.
      callback.onPurchaseSucceeded(info);
    } else {
      CreditsStoreModel.LOG.logStep("Purchase failed/canceled for " + sku +
          " with error message: " + result.message);
          callback.onPurchaseFailed();
    }
  }
}
