/*
 * Tap handler that opens the store from the badge details activity, then finishes that activity so
 * it leaves the back stack.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.view.View;

final class ViewInStoreClickListener implements View.OnClickListener {

    final BadgeDetailsActivity activity;

    ViewInStoreClickListener(BadgeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        StoreActivity.launch(activity);
        activity.finish();
    }
}
