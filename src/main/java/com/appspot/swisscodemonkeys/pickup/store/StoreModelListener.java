package com.appspot.swisscodemonkeys.pickup.store;

/** Interface for listeners for the model. */
public interface StoreModelListener {

    /**
     * Called by the model when its state changed.
     *
     * @param model model
     */
    void onModelChanged(StoreModel model);
}
