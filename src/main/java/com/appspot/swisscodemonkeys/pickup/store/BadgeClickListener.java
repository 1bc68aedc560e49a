/*
 * Routes a click on one badge to one of its profile view's listeners: unlocked badges go to
 * badgeClickListener with the badge, and locked ones go to lockedClickListener with the clicked
 * view.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.view.View;

/** Listener for handling clicks on badges. */
final class BadgeClickListener implements View.OnClickListener {
  final BadgesOnProfileView profileView;
  final BadgeView badge;

  BadgeClickListener(BadgesOnProfileView view, BadgeView badge) {
    this.profileView = view;
    this.badge = badge;
  }

  @Override public final void onClick(View v) {
    if (badge.isUnlocked()) {
      if (profileView.badgeClickListener != null) {
        profileView.badgeClickListener.onBadgeAction(badge);
      }
    } else if (badge.isLocked()) {
      if (profileView.lockedClickListener != null) {
        profileView.lockedClickListener.onClick(v);
      }
    }
  }
}
