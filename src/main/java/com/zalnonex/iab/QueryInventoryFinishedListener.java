package com.zalnonex.iab;

/** Told, on the caller's thread, when an inventory query has finished. */
public interface QueryInventoryFinishedListener {
    void onQueryInventoryFinished(IabResult result, Inventory inv);
}
