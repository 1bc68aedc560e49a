/*
 * Passes a click to the fragment's static onBadgeClick with the BadgeView given at creation,
 * reaching the fragment through the adapter.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.view.View;

final class OwnedBadgeClickListener implements View.OnClickListener {
  final BadgeView view;
  final BadgeRowAdapter adapter;

  OwnedBadgeClickListener(BadgeRowAdapter adapter, BadgeView view) {
    this.adapter = adapter;
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    MyBadgesFragment.onBadgeClick(adapter.fragment, view);
  }
}
