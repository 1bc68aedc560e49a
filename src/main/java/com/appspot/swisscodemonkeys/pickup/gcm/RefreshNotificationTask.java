package com.appspot.swisscodemonkeys.pickup.gcm;

import common.AsyncTaskBase;

/**
 * Calls refreshNotification off the main thread; failures are only printed.
 */
final class RefreshNotificationTask extends AsyncTaskBase {
    final GcmNotifier notifier;

    RefreshNotificationTask(GcmNotifier paramGcmNotifier) {
        notifier = paramGcmNotifier;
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
    protected final Object runInBackground(Object[] paramArrayOfObject) {
        return doRefresh();
    }
}
