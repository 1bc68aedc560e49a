/*
 * Opens the details screen for a transaction tapped in the credits list.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.view.View;
import android.widget.AdapterView;

import com.appspot.swisscodemonkeys.client.Ratings$StoreTransaction;

import scm.adapter.CompositeAdapter;

final class TransactionItemClickListener implements AdapterView.OnItemClickListener {
    final StoreCreditsFragment fragment;
    final CompositeAdapter adapter;

    TransactionItemClickListener(StoreCreditsFragment fragment, CompositeAdapter adapter) {

        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override //OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position counts the header row, so the item is read from the composite adapter.
        // Header and message rows are not transactions and are ignored.
        Object o = adapter.getItem(position);
        if (o != null && o instanceof Ratings$StoreTransaction) {
            Ratings$StoreTransaction transaction = (Ratings$StoreTransaction)o;
            BadgeDetailsActivity.showTransaction(fragment.getActivity(), transaction);
        }
    }

}
