/*
 * Receives the BadgeView of an unlocked badge that the user clicked.
 */
package com.appspot.swisscodemonkeys.pickup.store;

public interface BadgeActionListener {
  void onBadgeAction(BadgeView badgeView);
}
