/*
 * List adapter over store items for the browse page. StoreBrowseFragment creates a row only when
 * the list offers no recycled view, and every row, new or reused, is rebound to the item at its
 * position.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.appspot.swisscodemonkeys.client.Ratings$StoreItem;

final class BrowseItemAdapter extends ArrayAdapter<Ratings$StoreItem> {
    final StoreBrowseFragment fragment;

    BrowseItemAdapter(StoreBrowseFragment fragment, Context context) {
        // The resource id 0 is never inflated, because getView builds and binds rows itself.
        super(context, 0);
        this.fragment = fragment;
    }

    @Override //ArrayAdapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        if (rowView == null) {
            rowView = StoreBrowseFragment.createItemView(fragment);
        }
        StoreBrowseFragment.bindItemView(rowView, getItem(position));
        return rowView;
    }
}
