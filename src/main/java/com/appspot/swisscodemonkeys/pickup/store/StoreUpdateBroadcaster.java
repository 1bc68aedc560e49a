package com.appspot.swisscodemonkeys.pickup.store;

/** Tells every store page that the model changed. */
final class StoreUpdateBroadcaster implements StoreModelListener {
    final StoreActivity activity;

    StoreUpdateBroadcaster(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onModelChanged(StoreModel model) {
        // The model is not passed on; the event carries only its name.
        StoreActivity.sendStoreEvent(activity, "modelupdate", null);
    }
}
