/*
 * Clears pending and shown notifications for the recent-comments screen. It then enables the
 * screen's action button only when latestCount is above zero.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.NotificationManager;

import com.appspot.swisscodemonkeys.pickup.gcm.GcmNotifier;

final class ResetNotificationsRunnable implements Runnable {
    final RecentCommentsFetcher fetcher;

    ResetNotificationsRunnable(RecentCommentsFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void run() {
        GcmNotifier notifier = GcmNotifier.getInstance(this.fetcher.activity);
        // The clear happens while holding the list's own monitor.
        synchronized (notifier.pending) {
            notifier.pending.clear();
        }
        ((NotificationManager) notifier.context.getSystemService("notification")).cancelAll();
        // Example: a latestCount of 0 disables the button, and 2 enables it.
        this.fetcher.activity.actionButton.setEnabled(
        		this.fetcher.activity.latestCount > 0);
    }
}
