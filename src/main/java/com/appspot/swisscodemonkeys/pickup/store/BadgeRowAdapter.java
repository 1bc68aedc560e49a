/*
 * Fills a five-column grid with badge cells. Each cell is a BadgeView capped in height whose
 * clicks go to the fragment. Binding shows the item and highlights it when its id is in the loaded
 * profile list.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.content.Context;
import android.view.View;

import com.appspot.swisscodemonkeys.client.Ratings$StoreItem;

import common.DimensionUtils;

import java.util.List;

final class BadgeRowAdapter extends RowAdapter {
  final MyBadgesFragment fragment;
  BadgeRowAdapter(MyBadgesFragment fragment, Context context, List list) {
    super(context, list);
    this.fragment = fragment;
  }
  @SuppressWarnings("resource")
  @Override
  protected final View newCellView() {
    BadgeView v = new BadgeView(fragment.getActivity());
    // dpToPx turns 70 dp into pixels for the screen density, so the cap scales with the device.
    v.setMaxHeight(DimensionUtils.dpToPx(70.0F));
    v.setOnClickListener(new OwnedBadgeClickListener(this, v));
    return v;
  }

  @Override
  protected final View bindCellView(Object object, View view) {
    // List entries must be Ratings$StoreItem; anything else fails this cast.
    final Ratings$StoreItem item = (Ratings$StoreItem) object;
    final BadgeView badgeView = (BadgeView) view;

    badgeView.setBadge(item);
    // Highlighting happens only once the profile list is loaded and holds the item's id.
    badgeView.setHighlighted(fragment.getStoreModel().skus.hasValue() &&
        fragment.getStoreModel().skus.get().contains(item.getItemId()));
    return badgeView;
  }
}
