/*
 * Receives the result of the purchase flow launched by PurchaseHelper.startBuy. A completed
 * purchase is validated with consume true, so ValidatePurchaseCallback reports its outcome inside
 * the fragment; a failed purchase is only logged.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import com.zalnonex.iab.Purchase;

final class StartBuyListener implements PurchaseCallback {

    private final PurchaseHelper helper;

    StartBuyListener(PurchaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onPurchaseSucceeded(Purchase purchase) {
        StoreCreditsFragment.LOG.startFlow("startBuy>onSuccess");
        // tell server we purchased the item
        helper.validatePurchase(purchase, true);
        StoreCreditsFragment.LOG.endFlow();
    }

    @Override
    public final void onPurchaseFailed() {
        StoreCreditsFragment.LOG.startFlow("startBuy>onFailure");
        // do nothing
        StoreCreditsFragment.LOG.endFlow();
    }
}
