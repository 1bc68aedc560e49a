package com.zalnonex.iab;

import android.os.Handler;

import java.util.List;

/**
 * Queries the inventory on a worker thread and posts the result to the listener through the
 * handler, unless the helper was disposed meanwhile.
 */
public class QueryInventoryTask implements Runnable {
    final IabHelper helper;
    final List<String> skus;
    final QueryInventoryFinishedListener listener;
    final Handler handler;

    public QueryInventoryTask(IabHelper helper, List<String> skus,
            QueryInventoryFinishedListener listener, Handler handler) {
        this.helper = helper;
        this.skus = skus;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Starts as success and is replaced by the exception's result on failure.
        IabResult result = new IabResult(IabHelper.BILLING_RESPONSE_RESULT_OK,
                "Inventory refresh successful.");
        Inventory inv = null;
        try {
            inv = helper.queryInventory(true, skus);
        } catch (IabException ex) {
            result = ex.getResult();
        }
        // The flag is cleared before posting, so the listener may start another operation.
        helper.flagEndAsync();
        // When the helper is disposed or there is no listener, nothing is posted and the inventory
        // is dropped.
        if (!helper.disposed && listener != null) {
            handler.post(new InventoryResultPoster(listener, result, inv));
        }
    }
}
