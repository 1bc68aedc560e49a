/*
 * Captures a title string and, when run, sets it as the title of the host activity reached through
 * the JavaScript callbacks.
 */
package com.appspot.swisscodemonkeys.pickup;

final class SetTitleRunnable implements Runnable {
    final AbstractWebBasedActivity$JavaScriptCallbacks callbacks;
    final String title;

    SetTitleRunnable(AbstractWebBasedActivity$JavaScriptCallbacks callbacks,
            String title) {
        this.callbacks = callbacks;
        this.title = title;
    }

    @Override
    public final void run() {
		this.callbacks.activity.hostActivity.setTitle(
                this.title);
    }
}
