/*
 * Reacts to a purchase started from the my-badges page. On success it refreshes the store, but
 * only while that page is attached and on screen. Failures are ignored.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import com.appspot.swisscodemonkeys.client.Ratings$StoreResponse$BuyFailedReason;

final class MyBadgesPurchaseListener implements BuyListener {
    final MyBadgesFragment fragment;
    MyBadgesPurchaseListener(MyBadgesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBuySuccess() {
        if (fragment.isAdded() && fragment.isShownToUser()) {
            fragment.getWalletModel().refreshStore();
        }
    }

    @Override
    public final void onBuyFailed(Throwable error, Ratings$StoreResponse$BuyFailedReason reason) {
    }
}
