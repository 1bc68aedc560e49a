package com.appspot.swisscodemonkeys.pickup.store;

import com.appspot.swisscodemonkeys.client.Ratings.StoreItem;

import java.util.Comparator;

/**
 * Orders items by price, lowest first. The model field is not used in compare.
 */
final class StoreItemComparator implements Comparator<StoreItem> {

    final StoreModel model;

    StoreItemComparator(StoreModel model) {
        this.model = model;
    }

    @Override
    public final int compare(StoreItem object1, StoreItem object2) {
        // Integer.compareTo avoids the overflow that subtracting two prices could cause.
        return Integer.valueOf(object1.getPrice()).compareTo(
                Integer.valueOf(object2.getPrice()));
    }

}
