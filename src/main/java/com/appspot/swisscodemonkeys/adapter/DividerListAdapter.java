/*
 * Presents a wrapped ListAdapter with a divider image between each pair of adjacent items, so n
 * items become 2n-1 rows. Even rows map to wrapped item position/2 and odd rows are dividers. Each
 * query checks the row's parity and then either delegates to the wrapped adapter or answers for
 * the divider itself. Change events from the wrapped adapter are re-raised through a
 * ForwardingObserver registered in the constructor.
 */
package com.appspot.swisscodemonkeys.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;

import scm.adapter.PositionMapping;
import scm.adapter.PositionMappingAdapter;

/**
 * ListView adapter that inserts a single view (divider) between every item of the
 * list.
 */
public final class DividerListAdapter extends BaseAdapter implements PositionMappingAdapter {
  protected final int dividerResId;
  protected final ListAdapter wrapped;
  
  public DividerListAdapter(ListAdapter wrapped, int dividerResId) {
    this.wrapped = wrapped;
    this.dividerResId = dividerResId;
    
    // Without this registration, changes in the wrapped adapter would never reach a ListView bound
    // to this adapter.
    wrapped.registerDataSetObserver(new ForwardingObserver(this));
  }

  @Override
  public final int toOuterPosition(int position) {
    return PositionMapping.findOuterPosition(this, position);
  }

  @Override
  public final boolean areAllItemsEnabled() {
    // Divider rows are not enabled (see isEnabled), so false is required here.
    return false;
  }

  // Even positions hold the wrapped items, odd positions hold dividers.
  private static boolean isOriginalPosition(int position) {
    return (position & 1) == 0;
  }
  
  @Override
  public final int toWrappedPosition(int position) {
    // Example: row 4 maps to wrapped item 2, while row 3 is a divider and maps to -1.
    return isOriginalPosition(position) ? position / 2 : -1;
  }

  @Override
  public final int getCount() {
    int count = wrapped.getCount();
    // Example: 3 items give item, divider, item, divider, item = 5 rows. An empty wrapped adapter
    // must give 0 rows, not -1.
    return count == 0 ? 0 : 2 * count - 1;
  }

  @Override
  public final Object getItem(int position) {
    return isOriginalPosition(position) ? wrapped.getItem(position / 2) : null;
  }

  @Override
  public final long getItemId(int position) {
    return isOriginalPosition(position) ? wrapped.getItemId(position / 2) : -1L;
  }

  @Override
  public final int getItemViewType(int position) {
    // View type 0 is reserved for dividers, so wrapped types shift up by one; for example, wrapped
    // type 0 becomes 1. This matches the extra type counted in getViewTypeCount.
    return isOriginalPosition(position) ? wrapped.getItemViewType(position / 2) + 1 : 0;
  }

  @Override
  public final View getView(int position, final View convertView, ViewGroup parent) {
    View view;
    
    if (isOriginalPosition(position)) {
      view = wrapped.getView(position / 2, convertView, parent);
    } else {
      // 1234 marks a recyclable divider view
      if (convertView == null
          || !(convertView instanceof ImageView)
          || convertView.getId() != 1234) {
        // A new divider is built when there is no recycled view or the recycled view is not one of
        // these dividers. It is an ImageView stretched to the full row width.
        ImageView divider = new ImageView(parent.getContext());
        divider.setImageResource(dividerResId);
        divider.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
            AbsListView.LayoutParams.WRAP_CONTENT));
        divider.setScaleType(ImageView.ScaleType.FIT_XY);
        divider.setId(1234);
        view = divider;
      } else {
        view = convertView;
      }
    }
    
    return view;
  }

  @Override
  public final int getViewTypeCount() {
    // The extra type is the divider type 0.
    return wrapped.getViewTypeCount() + 1;
  }

  @Override
  public final ListAdapter getWrappedAdapter() {
    return wrapped;
  }

  @Override
  public final boolean isEnabled(int position) {
    return isOriginalPosition(position) ? wrapped.isEnabled(position / 2) : false;
  }
}
