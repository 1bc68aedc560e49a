/*
 * Consumes each purchase in turn through IabHelper.consume. A failure is logged and the loop goes
 * on with the next purchase. The helper's async flag is cleared at the end.
 */
package com.zalnonex.iab;

import android.os.Handler;
import android.util.Log;

import java.util.List;

/** Consumes purchases on a worker thread. Nobody is told the outcome. */
public class ConsumeTask implements Runnable {
    final IabHelper helper;
    final List<Purchase> purchases;
    final Handler handler;

    public ConsumeTask(IabHelper helper, List<Purchase> purchases, Handler handler) {
        this.helper = helper;
        this.purchases = purchases;
        this.handler = handler;
    }

    @Override
    public void run() {
        for (Purchase purchase : purchases) {
            try {
                helper.consume(purchase);
            } catch (IabException ex) {
                Log.w(IabHelper.TAG, "Consume failed: " + ex.getResult());
            }
        }
        // Runs after the whole list, so one flow holds the async flag from its start until every
        // purchase has been tried.
        helper.flagEndAsync();
    }
}
