/*
 * When run, finishes the help screen activity it was created for.
 */
package com.appspot.swisscodemonkeys.pickup;

final class FinishWebHelpRunnable implements Runnable {
    final WebHelpActivity activity;

    FinishWebHelpRunnable(WebHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
