package com.appspot.swisscodemonkeys.pickup.store;

import java.util.List;

final class BadgeListUpdater implements UserItemsListener {
  final MyBadgesFragment fragment;
  BadgeListUpdater(MyBadgesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemsArranged(List<String> userItems) {
    // The arranged ids become the unsaved profile list, which updateView saves.
    fragment.getStoreModel().skus.override = userItems;
    fragment.updateView();
  }
}
