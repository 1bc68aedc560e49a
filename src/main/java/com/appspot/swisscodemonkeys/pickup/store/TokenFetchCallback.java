/*
 * Handles the end of a transaction token fetch started by PurchaseHelper.startBuy. On success it
 * calls startBuy again, which launches the purchase if the token is now fresh and otherwise
 * fetches again. On failure it shows the generic wallet error. When the fragment is no longer
 * added, it does nothing.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import com.appspot.swisscodemonkeys.R;

import common.ResultCallback;

final class TokenFetchCallback implements ResultCallback {

    private final PurchaseHelper helper;
    private final StoreOffer item;

    TokenFetchCallback(PurchaseHelper helper, StoreOffer offer) {
        this.helper = helper;
        item = offer;
    }

    @Override
    public final void onResult(Object result) {
        boolean success = (Boolean) result;
        if (helper.fragment.isAdded()) {

            if (success) {
                helper.startBuy(item);
            } else {
                // notify user about the error
                helper.fragment.showErrorMessage(
                        helper.fragment.getString(R.string.wallet_error));
            }
        }
    }
}
