/*
 * Click handler that closes the badge details screen by finishing its activity.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.view.View;

final class CloseBadgeDetailsListener implements View.OnClickListener {
    final BadgeDetailsActivity activity;

    CloseBadgeDetailsListener(BadgeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override //OnClickListener
    public final void onClick(View v) {
        activity.finish();
    }
}
