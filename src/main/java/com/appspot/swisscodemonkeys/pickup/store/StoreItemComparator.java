/*
 * Orders store items by ascending price; StoreModel.update sorts user items with it, so prices 30,
 * 10, 20 come out as 10, 20, 30.
 */
package com.appspot.swisscodemonkeys.pickup.store;


import java.util.Comparator;
import com.appspot.swisscodemonkeys.client.Ratings$StoreItem;

final class StoreItemComparator implements Comparator<Ratings$StoreItem> {

    final StoreModel model;

    StoreItemComparator(StoreModel model) {
        this.model = model;
    }

    @Override
    public final int compare(Ratings$StoreItem object1, Ratings$StoreItem object2) {
        return Integer.valueOf(object1.getPrice()).compareTo(
                Integer.valueOf(object2.getPrice()));
    }

}
