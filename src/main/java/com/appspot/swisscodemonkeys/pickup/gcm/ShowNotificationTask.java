/*
 * Background task that posts a standalone notification for a single joke or new-follower message,
 * separate from the comment summary. It fetches an optional large icon, fills in the texts and a
 * content intent according to the message type, then posts through GcmNotifier.buildNotification
 * under id 2. Other message types are ignored, and any exception is printed and swallowed.
 */
package com.appspot.swisscodemonkeys.pickup.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import common.AsyncTaskBase;

import com.appspot.swisscodemonkeys.pickup.AboutAuthorActivity;
import com.appspot.swisscodemonkeys.res.Drawables;
import com.appspot.swisscodemonkeys.res.Strings;
import com.appspot.swisscodemonkeys.client.Ratings$GcmMessageType;
import com.appspot.swisscodemonkeys.client.Ratings$JokesGcmMessage;

final class ShowNotificationTask extends AsyncTaskBase {
    final GcmNotifier notifier;
    final Ratings$JokesGcmMessage message;

    ShowNotificationTask(GcmNotifier notifier, Ratings$JokesGcmMessage message) {
        this.notifier = notifier;
        this.message = message;
    }

    private Void buildAndShow() {
        try {
            String tag;
            String title;
            String ticker;
            String text;
            NotificationManager notificationMgr = (NotificationManager) notifier.context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder = new Notification.Builder(notifier.context);
            builder.setSmallIcon(Drawables.notification_icon);
            builder.setLargeIcon(BitmapFactory.decodeResource(notifier.context.getResources(), Drawables.notification_large_icon));

            // jokeBody is treated as an image URL; loadBitmap may wait up to 20 seconds, and the
            // default icon stays when it returns null.
            if (message.hasJokeBody()) {
                Bitmap bitmap = notifier.loadBitmap(message.getJokeBody());
                if (bitmap != null)
                    builder.setLargeIcon(bitmap);
            }

            if (message.type == Ratings$GcmMessageType.NEW_FOLLOWER) {
                // Tagging by name gives each follower a separate notification, since Android
                // identifies a notification by its tag together with its id.
                tag = message.getJokeTitle();
                ticker = notifier.context.getString(Strings.notification_new_follower, message.getJokeTitle());
                title = message.getJokeTitle();
                text = notifier.context.getString(Strings.notification_new_follower_text);
                // Tapping the notification opens the author's page, built from deliveredAt and the
                // title.
                Intent info = AboutAuthorActivity.createIntent(notifier.context, message.deliveredAt, message.getJokeTitle());
                builder.setContentIntent(GcmNotifier.buildPendingIntent(notifier.context, info));
            } else if (message.type == Ratings$GcmMessageType.SHOW_JOKE) {
                // A null tag makes each new joke replace the previous joke notification under id
                // 2.
                tag = null;
                text = message.getJokeAuthor();
                if (message.urgent) {
                    text += "...";
                }
                ticker = notifier.context.getString(Strings.notification_joke_title);
                title = notifier.context.getString(Strings.notification_joke_title);
                // blurbIntent fetches the joke details synchronously and falls back to the
                // recent-comments list on failure.
                builder.setContentIntent(notifier.blurbIntent(message.sentTime));
            } else {
                return null;
            }

            builder.setTicker(ticker);
            builder.setContentTitle(title);
            builder.setStyle(new Notification.BigTextStyle().bigText(text));
            builder.setContentText(text);
            builder.setAutoCancel(true);
            // Reposting with the same tag and id updates the notification without alerting again.
            builder.setOnlyAlertOnce(true);

            notificationMgr.notify(tag, 2, notifier.buildNotification(builder));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected final Object runInBackground(Object[] params) {
        return buildAndShow();
    }
}
