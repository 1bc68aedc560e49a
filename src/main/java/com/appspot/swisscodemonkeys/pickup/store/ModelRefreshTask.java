/*
 * Runs a posted model refresh. It clears the model's scheduled flag so the next
 * StoreModel.scheduleUpdate posts again, then calls onModelChanged on each listener registered at
 * that moment.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import java.util.ArrayList;

final class ModelRefreshTask implements Runnable {
        final StoreModel model;

        ModelRefreshTask(StoreModel model) {
            this.model = model;
        }

        @Override
        public final void run() {
            model.scheduled = false;
            // iterate over a copy to allow removing listeners from
            // fired listeners
            for (StoreModelListener listener : new ArrayList<StoreModelListener>(
                    model.listeners)) {
                listener.onModelChanged(model);
            }
        }
    }
