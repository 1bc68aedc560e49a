/*
 * Captures a message and a toast duration and, when run, shows them as a toast on the host
 * activity reached through the callbacks.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.widget.Toast;

final class ShowToastRunnable implements Runnable {
    final AbstractWebBasedActivity$JavaScriptCallbacks callbacks;
    final String message;
    final int duration;

    ShowToastRunnable(AbstractWebBasedActivity$JavaScriptCallbacks callbacks,
    		String message, int duration) {
        this.callbacks = callbacks;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public final void run() {
        // The duration is handed straight to Toast, so it has to be a value Toast accepts, such as
        // LENGTH_SHORT or LENGTH_LONG.
        Toast.makeText(
        		this.callbacks.activity.hostActivity, this.message, this.duration).show();
    }
}
