package com.appspot.swisscodemonkeys.pickup.gcm;

import android.app.IntentService;
import android.content.Intent;

/**
 * Runs when the comments notification is swiped away: the pending comments are dropped.
 */
public class NotificationIntentService extends IntentService {

    public NotificationIntentService() {
        super("NotificationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && "cancel".equals(intent.getStringExtra("action"))) {
            GcmNotifier notifier = GcmNotifier.getInstance(this);
            synchronized (notifier.pending) {
                notifier.pending.clear();
            }
        }
    }
}
