package com.appspot.swisscodemonkeys.pickup.store;

import java.util.List;

final class BadgeListUpdater implements UserItemsListener {
  final MyBadgesFragment fragment;
  BadgeListUpdater(MyBadgesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemsLoaded(List<String> userItems) {
    // The loaded user items replace the store model's productIds.
    fragment.getStoreState().model.productIds = userItems;
    fragment.updateView();
  }
}
