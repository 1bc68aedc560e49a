/*
 * Process-wide singleton that turns GCM messages into system notifications. Incoming comments
 * accumulate in the pending NotificationState, which callers update while holding its lock.
 * refreshNotification, run on a RefreshNotificationTask, takes a snapshot of that state and
 * rebuilds one summary notification under id 1, while ShowNotificationTask posts joke and follower
 * notifications under id 2. Both paths share buildNotification for light and vibration settings,
 * blurbIntent for opening a joke and loadBitmap for fetching a large icon; the last two block the
 * calling background thread.
 */
package com.appspot.swisscodemonkeys.pickup.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.app.TaskStackBuilder;
import android.util.Pair;

import common.AdRequestInfo;
import common.ThreadUtil;

import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.gcm.GcmRegistrar;
import com.appspot.swisscodemonkeys.pickup.BlurbDetailsActivity;
import com.appspot.swisscodemonkeys.pickup.EventOriginKey;
import com.appspot.swisscodemonkeys.pickup.RecentCommentsActivity;
import com.appspot.swisscodemonkeys.res.Drawables;
import com.appspot.swisscodemonkeys.res.Strings;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import scm.ServiceException;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbDetails;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;
import com.appspot.swisscodemonkeys.client.Ratings$GcmMessageType;
import com.appspot.swisscodemonkeys.client.Ratings$JokesGcmMessage;
import com.appspot.swisscodemonkeys.client.Ratings$NotificationFlags;

public class GcmNotifier {
    /**
     * Maps each message type to the preference flag that can silence it; the map is read-only
     * after class initialization.
     */
    static final Map<Ratings$GcmMessageType, Ratings$NotificationFlags> flagsByType;
    private static final String TAG = GcmNotifier.class.getSimpleName();
    private static GcmNotifier instance;

    static {
        Map flags =
                new HashMap();
        flags.put(Ratings$GcmMessageType.NEW_COMMENT, Ratings$NotificationFlags.NOTIFY_COMMENT);
        flags.put(Ratings$GcmMessageType.NEW_FOLLOWER, Ratings$NotificationFlags.NOTIFY_FOLLOWER);
        flags.put(Ratings$GcmMessageType.SHOW_JOKE, Ratings$NotificationFlags.NOTIFY_NEWSLETTER);
        flagsByType = Collections.unmodifiableMap(flags);
    }

    public final Context context;
    public NotificationState pending;
    GcmRegistrar client;
    /**
     * Time of the last summary post, used to keep repeated updates within 5 seconds silent.
     */
    private long lastNotifyMillis;

    private GcmNotifier(Context context) {
        this.pending = new NotificationState();
        // The application context is kept so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.client = GcmRegistrar.getInstance(context);
    }

    /**
     * Builds an activity PendingIntent whose back stack holds the target's declared parent
     * activities, resolving the intent when it has no explicit component.
     */
    public static PendingIntent buildPendingIntent(Context context, Intent intent) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        ComponentName componentName = intent.getComponent();
        if (componentName == null)
            componentName = intent.resolveActivity(context.getPackageManager());
        if (componentName != null) {
            taskStackBuilder.addParentStack(componentName);
        }
        taskStackBuilder.addNextIntent(intent);

        if (taskStackBuilder.getIntentCount() == 0) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
        }
        Intent[] intents = taskStackBuilder.getIntents();
        // Only the first, root intent gets the flags that start a fresh task above home and clear
        // any existing one; the array entry is replaced with a copy rather than changing the
        // builder's own intent.
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);

        // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent has its
        // extras updated instead of a new one being created.
        return PendingIntent.getActivities(context, 0, intents,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static synchronized GcmNotifier getInstance(Context context) {
        if (instance == null)
            instance = new GcmNotifier(context);
        return instance;
    }

    final synchronized void refreshNotification() {
        NotificationManager notificationMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationState state;
        // Copying under the pending lock lets the receiver keep adding messages while this method
        // does slow work, such as fetching joke details or bitmaps.
        synchronized (this.pending) {
            state = new NotificationState(this.pending);
        }

        // With nothing new, the summary notification is removed rather than posted empty.
        if (state.newCount == 0) {
            notificationMgr.cancel(1);
            return;
        }

        Resources res = this.context.getResources();
        long now = System.currentTimeMillis();
        Notification.Builder builder = new Notification.Builder(this.context);
        builder.setSmallIcon(Drawables.notification_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), Drawables.notification_large_icon));

        // Dismissing the notification starts NotificationIntentService with action "cancel";
        // FLAG_ONE_SHOT lets that PendingIntent be sent only once.
        Intent cancelIntent = new Intent(this.context, NotificationIntentService.class);
        cancelIntent.putExtra("action", "cancel");
        PendingIntent deleteIntent = PendingIntent.getService(this.context, 0, cancelIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        builder.setDeleteIntent(deleteIntent);
        builder.setAutoCancel(true);

        Ratings$JokesGcmMessage message = state.messageAt(0);
        if (message != null)
            builder.setTicker(res.getString(Strings.notification_comment_from, new Object[]{message.getJokeTitle()}));

        String title;
        // The single-comment layout needs exactly one new comment and one kept message; for
        // example, a newCount of 2 with one kept message uses the count title.
        if ((state.newCount == 1) && (state.messageCount() == 1)) {
            if (message.getJokeTitle().trim().length() > 0) {
                title = message.getJokeTitle();
            } else {
                title = res.getString(Strings.notification_comment_anonymous);
            }
        } else {
            title = res.getString(Strings.notification_new_comments, new Object[]{Integer.valueOf(state.newCount)});
        }
        builder.setContentTitle(title);

        String text;
        if ((state.newCount == 1) && (state.messageCount() == 1)) {
            if (message.hasJokeBody()) {
                // Blocks for up to 20 seconds; if no bitmap comes back, the default large icon
                // stays.
                Bitmap bitmap = loadBitmap(message.getJokeBody());
                if (bitmap != null) {
                    builder.setLargeIcon(bitmap);
                }
            }
            text = message.getJokeAuthor();
            if (message.urgent) {
                text += "...";
            }
            Notification.BigTextStyle bigText = new Notification.BigTextStyle().bigText(text);
            builder.setStyle(bigText);
            builder.setContentText(text);
        } else {
            String text2;
            // One distinct unreadCounts key gives the single-sender summary with the count;
            // otherwise the summary shows both the count and the number of keys.
            if (state.uniqueSenderCount() == 1) {
                text2 = res.getString(Strings.notification_comments_summary_single, new Object[]{Integer.valueOf(state.newCount)});
            } else {
                text2 = res.getString(Strings.notification_comments_summary_multiple, new Object[]{Integer.valueOf(state.newCount), Integer.valueOf(state.uniqueSenderCount())});
            }
            builder.setContentText(text2);
            if (state.messageCount() > 0) {
                Notification.InboxStyle inbox = new Notification.InboxStyle();
                // Lines are listed newest first, at most 5; with 8 kept messages, 5 lines are
                // shown and the summary text reports the remaining 3.
                for (int i = 0; (i < 5) && (i < state.messageCount()); ++i)
                    inbox.addLine(state.messageAt(i).getJokeTitle() + ": " + state.messageAt(i).getJokeAuthor());
                if (state.messageCount() > 5) {
                    String extra = res.getString(Strings.notification_more_comments, new Object[]{Integer.valueOf(state.messageCount() - 5)});
                    inbox.setSummaryText(extra);
                }
                builder.setStyle(inbox);
            }
        }

        long blurbId;
        // One key opens that joke directly, taking its id from the newest message, else from the
        // only unreadCounts key, else 0; several keys open the recent-comments list.
        if (state.uniqueSenderCount() == 1) {
            if (state.messageCount() > 0) {
                blurbId = state.messageAt(0).sentTime;
            } else if (!state.unreadCounts.isEmpty()) {
                blurbId = state.unreadCounts.keySet().iterator().next().longValue();
            } else {
                blurbId = 0;
            }
            builder.setContentIntent(blurbIntent(blurbId));
        } else {
            builder.setContentIntent(recentCommentsIntent());
        }
        // alert only when something changed and the last alert is at least 5 seconds old
        if (!state.changed || now - this.lastNotifyMillis < 5000L) {
            // Only alerting once keeps the update silent.
            builder.setOnlyAlertOnce(true);
        }
        notificationMgr.notify(null, 1, buildNotification(builder));
        // Updated on every post, silent or not, so comments that keep arriving within 5 seconds of
        // each other keep alerting suppressed.
        this.lastNotifyMillis = now;
    }

    private PendingIntent recentCommentsIntent() {
        Intent intent = new Intent(this.context, RecentCommentsActivity.class);
        return buildPendingIntent(this.context, intent);
    }

    final Notification buildNotification(Notification.Builder builder) {
        // Categories containing "love" get a pink LED, all others yellow.
        boolean lovePusher = AdRequestInfo.getInstance(this.context).category.contains("love");
        int ledColor = lovePusher ? 0xffff69b4 : android.graphics.Color.YELLOW;
        // lights are shown only when both the on and the off time are set
        builder.setLights(ledColor, 500, 500);
        Notification notification = builder.build();
        // Removes the vibrate default from whatever defaults the builder produced.
        notification.defaults &= ~Notification.DEFAULT_VIBRATE;
        return notification;
    }

    final PendingIntent blurbIntent(long blurbId) {
        PendingIntent pendingIntent;
        try {
            // get() blocks until the service answers, so this runs only from background tasks;
            // both parts are passed to the detail screen as serialized bytes.
            Pair<Ratings$Blurb, Ratings$BlurbDetails> result = RatingsService.getInstance().fetchJokeDetails(blurbId).get();
            Intent intent = new Intent(this.context, BlurbDetailsActivity.class);
            intent.putExtra("blurb", result.first.toByteArray());
            intent.putExtra("blurb_details", result.second.toByteArray());
            intent.putExtra("origin", new EventOriginKey(Ratings$EventOrigin.NOTIFICATIONS, null, null));
            pendingIntent = buildPendingIntent(this.context, intent);
        } catch (ServiceException e) {
            // Either service failure falls back to the recent-comments list, so the notification
            // still opens something.
            pendingIntent = recentCommentsIntent();
        } catch (IOException e) {
            pendingIntent = recentCommentsIntent();
        }
        return pendingIntent;
    }

    final Bitmap loadBitmap(String url) {
        // The one-element array and the latch let the UI-thread callback hand the bitmap back to
        // this waiting thread.
        CountDownLatch latch = new CountDownLatch(1);
        Bitmap[] bitmaps = new Bitmap[1];
        ThreadUtil.runOnUiThread(new BitmapLoadRunnable(this, url, bitmaps, latch));
        try {
            latch.await(20L, TimeUnit.SECONDS);
        } catch (InterruptedException ex) {
            // returns whatever has been loaded so far
        }
        // Null if the callback has not run by the time the wait ends, whether through the
        // 20-second timeout or an interrupt.
        return bitmaps[0];
    }

    public final void scheduleRefresh() {
        // Runs refreshNotification on a background task, so callers such as the receiver return
        // without waiting.
        new RefreshNotificationTask(this).executeTask(new Void[0]);
    }

    final void showJokeNotification(Ratings$JokesGcmMessage message) {
        // Builds and posts the notification for one joke or follower message on a background task.
        new ShowNotificationTask(this, message).executeTask(new Void[0]);
    }
}
