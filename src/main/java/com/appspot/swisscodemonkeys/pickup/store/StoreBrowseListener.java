package com.appspot.swisscodemonkeys.pickup.store;

import com.appspot.swisscodemonkeys.client.Ratings$StoreResponse$BuyFailedReason;

/**
 * A listener for the single buy attempt from this fragment. On success, the badges are reloaded.
 */
final class StoreBrowseListener implements BuyListener {
    /**
     * The owning fragment.
     */
    final StoreBrowseFragment fragment;

    StoreBrowseListener(StoreBrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBuySuccess() {
        // Only badges are reloaded after a buy, with false passed as the flag.
        fragment.getWalletModel().refreshBadges(false);
    }

    @Override
    public final void onBuyFailed(Throwable error, Ratings$StoreResponse$BuyFailedReason reason) {
    }
}
