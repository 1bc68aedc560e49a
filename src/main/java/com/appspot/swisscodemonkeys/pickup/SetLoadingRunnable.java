/*
 * Captures a loading flag and, when run, passes it to setLoading on the activity reached through
 * the JavaScript callbacks object.
 */
package com.appspot.swisscodemonkeys.pickup;

final class SetLoadingRunnable implements Runnable {
    final AbstractWebBasedActivity$JavaScriptCallbacks callbacks;
    final boolean visible;

    SetLoadingRunnable(AbstractWebBasedActivity$JavaScriptCallbacks callbacks,
            boolean visible) {
        this.callbacks = callbacks;
        this.visible = visible;
    }

    @Override
    public final void run() {
    	this.callbacks.activity.setLoading(this.visible);
    }
}
