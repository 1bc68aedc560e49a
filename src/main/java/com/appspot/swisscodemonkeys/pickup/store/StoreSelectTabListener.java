package com.appspot.swisscodemonkeys.pickup.store;

/**
 * Switches to the second tab once the items are loaded and turn out to be empty.
 */
final class StoreSelectTabListener implements StoreModelListener {
    final StoreActivity activity;

    StoreSelectTabListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onModelChanged(StoreModel state) {
        // Runs once: it removes itself as soon as the items are loaded, whether or not it switched
        // tabs.
        if (state.items.hasValue()) {
            if (state.items.get().isEmpty()) {
                // Page index 1 is the tab shown when there are no items.
                activity.pager.setCurrentItem(1, true /* smooth */);
            }
            state.removeListener(this);
        }
    }
}
