package com.appspot.swisscodemonkeys.pickup.store;

import android.os.Handler;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.appspot.swisscodemonkeys.client.Ratings$StoreItem;
import com.appspot.swisscodemonkeys.client.Ratings$StoreResponse;
import com.appspot.swisscodemonkeys.client.Ratings$StoreTransaction;
import com.appspot.swisscodemonkeys.client.Ratings$UserItems;

/** Represents the data state of the store. */
public class StoreModel {

    private static final String logTag = StoreModel.class.getSimpleName();

    List<StoreModelListener> listeners = new ArrayList<StoreModelListener>();

    CachedValue<List<String>> skus = new CachedValue<List<String>>();

    CachedValue<List<Ratings$StoreItem>> items = new CachedValue<List<Ratings$StoreItem>>();

    CachedValue<Map<String, Ratings$StoreItem>> itemMap =
        new CachedValue<Map<String, Ratings$StoreItem>>();

    CachedValue<List<Ratings$StoreItem>> promoItems = new CachedValue<List<Ratings$StoreItem>>();

    CachedValue<Map<String, Ratings$StoreItem>> promoMap =
        new CachedValue<Map<String, Ratings$StoreItem>>();

    CachedValue<List<Ratings$StoreTransaction>> transactions =
        new CachedValue<List<Ratings$StoreTransaction>>();

    CachedValue<Integer> creditBalance = new CachedValue<Integer>();

    CachedValue<String> transactionToken = new CachedValue<String>();

    /**
     * Lists every CachedValue in this model, in the order they are declared.
     */
    List<CachedValue> sources = new ArrayList<CachedValue>();

    private Handler handler = new Handler();

    boolean scheduled = false;

    public StoreModel() {
        sources.add(skus);
        sources.add(items);
        sources.add(itemMap);
        sources.add(promoItems);
        sources.add(promoMap);
        sources.add(transactions);
        sources.add(creditBalance);
        sources.add(transactionToken);
    }

    /**
     * If two items share an item id, the one that comes later in the list wins.
     */
    private static Map<String, Ratings$StoreItem> toItemMap(List<Ratings$StoreItem> list) {
        Map<String, Ratings$StoreItem> map = new HashMap<String, Ratings$StoreItem>();
        for (Ratings$StoreItem i : list) {
            map.put(i.getItemId(), i);
        }
        return map;
    }

    /** Schedules an update to be posted (If not posted already). */
    public final void scheduleUpdate() {
        if (!scheduled) {
            // Stores whether post succeeded. If posting fails, scheduled stays false and the next
            // call tries again. While a post is pending, repeated changes result in only one
            // listener notification.
            scheduled = handler.post(new ModelRefreshTask(this));
        }
    }

    /**
     * Updates the model with data from the provided response.
     *
     * @param response
     *            response containing the data to update
     */
    public final void update(Ratings$StoreResponse response) {
        boolean update = false;
        if (response.hasBalance()) {
            creditBalance.setValue(response.getBalance());
            update = true;
        }

        if (response.hasMessage()) {
            transactionToken.setValue(response.getMessage());
            update = true;
        }

        if (response.hasUserItems()) {
            Ratings$UserItems items = response.getUserItems();

            // Clears the override so that get returns the new tags instead of a value stored
            // earlier.
            skus.override = null;
            skus.setValue(items.tags);

            ArrayList<Ratings$StoreItem> itemLst = new ArrayList<Ratings$StoreItem>(items.items);
            // Sorts by price, lowest first, before the map is built. The copy leaves the
            // response's list unchanged.
            Collections.sort(itemLst, new StoreItemComparator(this));
            this.items.setValue(itemLst);
            itemMap.setValue(toItemMap(itemLst));
            update = true;
        }

        // Promo items are taken only when the response is chargeable; otherwise the previous promo
        // values stay.
        if (response.getChargeable()) {
            ArrayList<Ratings$StoreItem> itemLst = new ArrayList<Ratings$StoreItem>(response.items);
            promoItems.setValue(itemLst);
            promoMap.setValue(toItemMap(itemLst));

            update = true;
        }

        if (response.getFinished()) {
            transactions.setValue(response.transactions);
            update = true;
        }

        // Listeners are notified only when at least one field changed.
        if (update) {
            scheduleUpdate();
        }
    }

    /**
     * Adds a listener for objects changes in this model.
     *
     * @param listener
     *            listener to add
     */
    public final void addListener(StoreModelListener listener) {
        listeners.add(listener);
    }

    /**
     * Removes a listener from this model.
     *
     * @param listener
     *            listener to remove
     */
    public final void removeListener(StoreModelListener listener) {
        listeners.remove(listener);
    }

    /**
     * Stops loading the given fields and sets their error message.
     *
     * @param message error message
     * @param fields fields to update
     */
    public final void setError(String message, CachedValue... fields) {
        for (CachedValue field : fields) {
            field.loading = false;
            // The value and timestamp are kept, so stale data can still be shown next to the
            // error.
            field.error = message;
        }
        scheduleUpdate();
    }

    /**
     * Sets the loading flag of the given fields.
     *
     * @param loading whether the fields are loading
     * @param fields fields to update
     */
    public final void setLoadingState(boolean loading, CachedValue... fields) {
        for (CachedValue field : fields) {
            field.loading = loading;
        }
        scheduleUpdate();
    }

    /**
     * Clears the timestamp of the given fields.
     *
     * @param fields fields to mark as stale
     */
    public final void markStale(CachedValue... fields) {
        for (CachedValue field : fields) {
            // A timestamp of -1 makes isFresh false but keeps the value.
            field.timestamp = -1;
        }
        scheduleUpdate();
    }
}
