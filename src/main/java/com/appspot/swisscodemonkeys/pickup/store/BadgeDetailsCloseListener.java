package com.appspot.swisscodemonkeys.pickup.store;

import android.view.View;

final class BadgeDetailsCloseListener implements View.OnClickListener {

    final BadgeDetailsActivity activity;

    BadgeDetailsCloseListener(BadgeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Opens the store before this activity finishes.
        StoreActivity.launch(activity);
        activity.finish();
    }
}
