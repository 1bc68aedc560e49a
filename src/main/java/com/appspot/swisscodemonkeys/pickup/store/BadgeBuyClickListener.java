/*
 * Click handler tied to one badge row. It keeps the fragment and that row's badge view, and passes
 * both to StoreBrowseFragment.onBadgeClick.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.view.View;

final class BadgeBuyClickListener implements View.OnClickListener {
    final StoreBrowseFragment fragment;
    final BadgeView badgeView;

    BadgeBuyClickListener(StoreBrowseFragment fragment, BadgeView badgeView) {
        this.fragment = fragment;
        this.badgeView = badgeView;
    }

    @Override //OnClickListener
    public final void onClick(View v) {
        StoreBrowseFragment.onBadgeClick(fragment, badgeView);
    }

}
