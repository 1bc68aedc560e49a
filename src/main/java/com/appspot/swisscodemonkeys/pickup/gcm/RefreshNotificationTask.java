/*
 * Runs GcmNotifier.refreshNotification in the background, printing and swallowing any exception so
 * a failed refresh ends the task quietly instead of propagating.
 */
package com.appspot.swisscodemonkeys.pickup.gcm;

import common.AsyncTaskBase;

final class RefreshNotificationTask extends AsyncTaskBase {
    final GcmNotifier notifier;

    RefreshNotificationTask(GcmNotifier notifier) {
        this.notifier = notifier;
    }

    private Void doRefresh() {
        try {
            notifier.refreshNotification();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    protected final Object runInBackground(Object[] params) {
        return doRefresh();
    }
}
