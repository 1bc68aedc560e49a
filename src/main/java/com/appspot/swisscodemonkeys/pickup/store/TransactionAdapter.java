/*
 * Supplies the transaction rows of the credits list, while StoreItemsAdapter decides each
 * position's item and view type. A type 0 position holds a transaction, which is bound through
 * StoreCreditsFragment's helpers. Any other position holds a String, shown in a plain text row.
 * Each getView call is traced as one LOG flow.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.client.Ratings$StoreTransaction;

final class TransactionAdapter extends StoreItemsAdapter {
    final StoreCreditsFragment fragment;
    TransactionAdapter(StoreCreditsFragment fragment, Context context, StoreModel model) {
        super(context, model);
        this.fragment = fragment;
    }

    @Override //Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        StoreCreditsFragment.LOG.startFlow("transactionAdapter>getView");
        Object item = getItem(position);
        if (getItemViewType(position) == 0) {
            StoreCreditsFragment.LOG.logFlow("Transaction item");

            // inflate a new view and setup the view holder for future use
            if (convertView == null || convertView instanceof TextView) {
                // A recycled TextView comes from a message row and lacks the transaction layout
                // and its holder, so a fresh view is made.
                convertView = StoreCreditsFragment.createTransactionView(fragment);
                StoreCreditsFragment.LOG.logFlow("Created new view");
            }

            StoreCreditsFragment.bindTransactionView(fragment, convertView,
                    (Ratings$StoreTransaction) getItem(position), position);
        } else {
            StoreCreditsFragment.LOG.logFlow("Empty item");
            // Only a TextView from createEmptyView can be reused here; a recycled transaction row
            // is replaced.
            if (convertView == null || !(convertView instanceof TextView)) {
                convertView = StoreCreditsFragment.createEmptyView(fragment);
                StoreCreditsFragment.LOG.logFlow("Created new view");
            }
            ((TextView)convertView).setText((String)item);
        }
        StoreCreditsFragment.LOG.endFlow();
        return convertView;
    }
}
