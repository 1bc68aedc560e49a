/*
 * Click handler for one credit offer's buy button. It starts buying that offer through the
 * fragment's PurchaseHelper.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.view.View;

final class OfferBuyClickListener implements View.OnClickListener {
    final StoreCreditsFragment fragment;
    final StoreOffer credit;

    OfferBuyClickListener(StoreCreditsFragment fragment, StoreOffer credit) {
        this.fragment = fragment;
        this.credit = credit;
    }

    @Override //OnClickListener
    public final void onClick(View v) {
        fragment.controller.startBuy(credit);
    }
}
