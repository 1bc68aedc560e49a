/*
 * When run, closes the web-based activity through its controller's close method rather than
 * calling finish on it.
 */
package com.appspot.swisscodemonkeys.pickup;

final class FinishActivityRunnable implements Runnable {
    final AbstractWebBasedActivity activity;

    FinishActivityRunnable(AbstractWebBasedActivity abstractWebBasedActivity) {
        this.activity = abstractWebBasedActivity;
    }

    @Override
    public final void run() {
        this.activity.getController().close();
    }
}
