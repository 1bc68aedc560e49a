/*
 * Model listener that acts once, when both promos and credit balance have values. If the launching
 * intent carries a "buy_item" id, it turns the pager to page 1 and passes the id to the first
 * StoreBrowseFragment found among the pager's fragments.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.support.v4.app.Fragment;

/**
 * Once promos and credit balance are loaded, opens the item passed in the "buy_item" extra.
 */
final class StoreBuyItemListener implements StoreModelListener {
    final StoreActivity activity;

    StoreBuyItemListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onModelChanged(StoreModel state) {
        if (state.promoMap.hasValue() && state.creditBalance.hasValue()) {
            String itemId = activity.getIntent().getStringExtra("buy_item");
            if (itemId != null) {
                activity.pager.setCurrentItem(1, true /* smooth */);
                StoreBrowseFragment browseFragment = null;
                // If the pager has not created a browse fragment yet, the requested item is
                // dropped.
                for (Fragment f : activity.pagerAdapter.getFragments()) {
                    if (f instanceof StoreBrowseFragment) {
                        browseFragment = (StoreBrowseFragment)f;
                        break;
                    }
                }
                if (null != browseFragment) {
                    browseFragment.buyItem(itemId);
                }
            }
            // The listener is removed with or without the extra, so a request is never retried on
            // a later model change.
            state.removeListener(this);
        }
    }
}
