/*
 * When run, finishes the host activity reached through the JavaScript callbacks object, which
 * closes the whole screen hosting the web page.
 */
package com.appspot.swisscodemonkeys.pickup;

final class FinishPageRunnable implements Runnable {
    final AbstractWebBasedActivity$JavaScriptCallbacks callbacks;

    FinishPageRunnable(AbstractWebBasedActivity$JavaScriptCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        this.callbacks.activity.hostActivity.finish();
    }
}
