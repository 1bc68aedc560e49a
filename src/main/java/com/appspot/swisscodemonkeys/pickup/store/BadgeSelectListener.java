/*
 * Passes a badge action on to the fragment's static selectBadge, along with the badge view that
 * fired it.
 */
package com.appspot.swisscodemonkeys.pickup.store;

final class BadgeSelectListener implements BadgeActionListener {
  final MyBadgesFragment fragment;
  BadgeSelectListener(MyBadgesFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public final void onBadgeAction(BadgeView badgeView) {
    MyBadgesFragment.selectBadge(fragment, badgeView);
  }
}
