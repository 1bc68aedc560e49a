/*
 * Receives the outcome of an offers fetch started by PurchaseHelper.reloadData or
 * forceOffersRefresh. Both outcomes refresh the fragment's loading indicator. After a successful
 * load, each purchase still listed as owned is sent for server validation with consume false, so a
 * success shows no purchase message.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.os.SystemClock;

import com.zalnonex.iab.Purchase;

final class ReloadCallback implements OffersCallback {

    private final PurchaseHelper helper;

    ReloadCallback(PurchaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onOffersLoaded() {
        helper.fragment.updateLoadingIndicator();

        // check if we have existing purchases that need to be validated
        StoreCreditsFragment.LOG.startFlow("checkAndValidateExistingPurchases");

        StoreCreditsFragment.LOG.logFlow("Found " + helper.fragment.getCreditsModel()
                .ownedPurchases.size() + " remaining purchases");
        // Ensure we have validated every purchase
        helper.fragment.getCreditsModel().lastQueryTime = SystemClock.elapsedRealtime();
        for (Purchase purchase : helper.fragment.getCreditsModel().ownedPurchases) {
            StoreCreditsFragment.LOG.logFlow("Purchase of item '" + purchase.sku + "' found");
            // validatePurchase skips a SKU already in the loader's purchasingIds, so repeated
            // loads do not start a second check while one is running.
            helper.validatePurchase(purchase, false);
        }
        StoreCreditsFragment.LOG.endFlow();
    }

    @Override
    public final void onOffersFailed() {
        helper.fragment.updateLoadingIndicator();
    }
}
