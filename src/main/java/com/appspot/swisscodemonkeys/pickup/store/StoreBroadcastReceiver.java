/*
 * Reads the target and event extras of each broadcast. It passes the event to its fragment when
 * the target is absent or equals the fragment's page id, so untargeted broadcasts reach any
 * fragment holding such a receiver.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Forwards store event broadcasts to the fragment they target. */
final class StoreBroadcastReceiver extends BroadcastReceiver {

    final StoreFragment fragment;

    StoreBroadcastReceiver(StoreFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String target = intent.getStringExtra("target");
        String message = intent.getStringExtra("event");
        if (target == null || target.equals(fragment.getPageId())) {
            fragment.onStoreEvent(message);
        }
    }
}
