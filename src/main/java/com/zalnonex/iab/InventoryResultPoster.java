package com.zalnonex.iab;

/** Hands an inventory result to its listener on the thread it is posted to. */
final class InventoryResultPoster implements Runnable {
    final QueryInventoryFinishedListener listener;
    final IabResult result;
    final Inventory inv;

    InventoryResultPoster(QueryInventoryFinishedListener listener, IabResult result, Inventory inv) {
        this.listener = listener;
        this.result = result;
        this.inv = inv;
    }

    @Override
    public void run() {
        // inv is null when the query failed, and result then carries the error.
        listener.onQueryInventoryFinished(result, inv);
    }
}
