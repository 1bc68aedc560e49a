package com.appspot.swisscodemonkeys.pickup.store;

import android.content.Context;
import android.widget.BaseAdapter;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$StoreTransaction;

/**
 * Rows are an optional status row, meaning loading or an error, followed by the transactions, or a
 * single "no purchases" row when the list is empty. Example: loading with 3 fresh transactions
 * gives 4 rows.
 */
abstract class StoreItemsAdapter extends BaseAdapter {
    private StoreModel model;
    private Context context;

    /**
     * Creates a StoreItemsAdapter over the provided model.
     *
     * @param context
     *            the context to reference strings
     * @param model
     *            the data model
     */
    StoreItemsAdapter(Context context, StoreModel model) {
        this.model = model;
        this.context = context.getApplicationContext();
    }

    @Override
    public int getCount() {
        int count = 0;

        // one extra row for the loading indicator or the error message
        if (model.transactions.loading || (model.transactions.error != null)) {
            count++;
        }
        if (model.transactions.isFresh()) {
            // always have at least 1 item to show either an error or empty message
            int size = Math.max(1, model.transactions.get().size());
            count += size;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        boolean control = false;
        if (model.transactions.loading || (model.transactions.error != null)) {
            control = true;
            // 1st position - progress indicator or error message
            if (position == 0) {
                return model.transactions.loading
                        ? context.getString(R.string.wallet_loading_title)
                        : model.transactions.error;
            }

        }
        if (model.transactions.isFresh()) {
            // list position
            int listpos = position - (control ? 1 : 0);
            if (listpos == 0 && model.transactions.get().isEmpty()) {
                return context.getString(R.string.wallet_no_scrap_purchases);
            } else {
                return model.transactions.get().get(listpos);
            }
        } else {
            // Not fresh: getCount is 1 only if loading or an error is set, and those return
            // earlier. So position 0 here means getCount was 0.
            if (position != 0) {
                throw new IndexOutOfBoundsException();
            }
            return "error";
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        // Transactions use view type 0; every status or message string uses type 1. This matches
        // getViewTypeCount of 2.
        return (item instanceof Ratings$StoreTransaction) ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }
}
