package com.appspot.swisscodemonkeys.pickup.store;

import com.zalnonex.iab.Purchase;
import com.appspot.swisscodemonkeys.client.Ratings$PurchaseDetails;

/** Encapsulates common purchase operations. */
final class PurchaseHelper {

    final StoreCreditsFragment fragment;

    /**
     * Creates a PurchaseHelper for a given StoreCreditsFragment.
     * @param fragment StoreCreditsFragment
     */
    PurchaseHelper(StoreCreditsFragment fragment) {
        this.fragment = fragment;
    }

    /** Validates a purchase with the server, unless it is already being validated. */
    final void validatePurchase(Purchase purchase, boolean consume) {
        StoreCreditsFragment.LOG.startFlow("validatePurchase");
        // validate with server
        Ratings$PurchaseDetails details = CreditsStoreModel.toPurchaseDetails(purchase);
        StoreLoader loader = fragment.getWalletModel();
        // The consume flag travels to the callback: true for a purchase just made through
        // startBuy, false for owned purchases found on reload.
        PurchaseListener listener = new ValidatePurchaseCallback(this, purchase, consume);
        if (!loader.purchasingIds.contains(details.getSku())) {
            loader.purchasingIds.add(details.getSku());
            new PurchaseTask(loader, details, listener).start();
        } else {
            listener.onDone();
        }
        StoreCreditsFragment.LOG.endFlow();
    }

    private OffersCallback createReloadListener() {
        return new ReloadCallback(this);
    }

    /** Reloads the offers and the wallet data where needed. */
    final void reloadData() {
        StoreCreditsFragment.LOG.startFlow("reloadData");

        // update offers
        if (!fragment.getCreditsModel().isLoaded() && !fragment.getCreditsModel().isBusy()) {
            fragment.getCreditsModel().fetchOffers(createReloadListener());
        }

        // update balance/items
        StoreLoader loader = fragment.getWalletModel();
        // The loadingTransactions flag is set before the task starts, so a second reloadData call made in
        // between does not start another TransactionsFetchTask.
        if (!loader.loadingTransactions
                    && StoreLoader.isStale(loader.state.transactions,
                        loader.state.creditBalance,
                        loader.state.transactionToken)) {
            loader.loadingTransactions = true;
            loader.state.setLoadingState(true, loader.state.transactions,
                    loader.state.creditBalance, loader.state.transactionToken);
            new TransactionsFetchTask(loader).start();
        }
        StoreCreditsFragment.LOG.endFlow();
    }

    /** Starts buy operation. */
    final void startBuy(StoreOffer offer) {
        StoreCreditsFragment.LOG.startFlow("startBuy");
        // A transaction token is used only once. A stale token triggers a fetch, and
        // TokenFetchCallback then calls startBuy again with the fresh token.
        if (!fragment.getStoreModel().transactionToken.isFresh()) {
            StoreCreditsFragment.LOG.logFlow("Fetching transaction token");
            StoreLoader loader = fragment.getWalletModel();
            TokenFetchCallback tokenFetchCallback =
                new TokenFetchCallback(this, offer);
            loader.state.setLoadingState(true, loader.state.transactionToken);
            new TokenFetchTask(loader, tokenFetchCallback).start();
        } else {
            StoreCreditsFragment.LOG.logFlow("Using transaction token (invalidate it immediately)");
            String token = fragment.getStoreModel().transactionToken.get();
            // Marks the token stale right after reading it, so the next buy has to fetch a new
            // one.
            fragment.getStoreModel().transactionToken.timestamp = -1;
            fragment.getCreditsModel().startPurchaseFlow(fragment.getActivity(),
                StoreCreditsFragment.REQUEST_PURCHASE, offer.sku, token, new StartBuyListener(this));
        }

        StoreCreditsFragment.LOG.endFlow();
    }

    /** Destroy the offer cache and re-fetch. */
    final void forceOffersRefresh() {
        StoreCreditsFragment.LOG.startFlow("forceOffersRefresh");
        StoreCreditsFragment.LOG.logFlow("Destroying and refetching offers...");
        // The model is destroyed first, so fetchOffers cannot find it already loaded.
        fragment.getCreditsModel().destroy();
        fragment.getCreditsModel().fetchOffers(createReloadListener());
        StoreCreditsFragment.LOG.endFlow();
    }
}
