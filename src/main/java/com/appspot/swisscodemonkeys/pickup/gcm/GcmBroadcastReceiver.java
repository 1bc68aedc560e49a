/*
 * Entry point for GCM pushes: for regular messages the payload is decoded with Encoding.decode,
 * parsed, filtered by the user's per-type notification preference, then routed to GcmNotifier.
 * Comment messages are accumulated in the notifier's shared pending state under its lock and shown
 * later by an asynchronous refresh, while joke and follower messages each get their own
 * notification task. Any exception is printed and swallowed, so the receiver never throws.
 */
package com.appspot.swisscodemonkeys.pickup.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import common.Encoding;


import ads.AnalyticsFacade;
import com.appspot.swisscodemonkeys.client.Ratings$GcmMessageType;
import com.appspot.swisscodemonkeys.client.Ratings$JokesGcmMessage;
import com.appspot.swisscodemonkeys.client.Ratings$NotificationFlags;

public class GcmBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = GcmBroadcastReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(context);
            String msgType = gcm.getMessageType(intent);
            if (msgType == null) {
                return;
            }
            if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(msgType)) {
                GcmNotifier notifier = GcmNotifier.getInstance(context);
                // While the registrar reports notifications as disabled, the message is dropped
                // and the registration is refreshed instead.
                if (!notifier.client.isEnabled()) {
                    notifier.client.refreshRegistration();
                    return;
                }
                String payload = intent.getStringExtra("payload");
                if (payload != null) {
                    Ratings$JokesGcmMessage message;
                    try {
                        message = Ratings$JokesGcmMessage.parseFrom(Encoding.decode(payload));
                    } catch (Exception ex) {
                        // payloads that can't be parsed are dropped
                        return;
                    }

                    // Types without a flag mapping skip the preference check and are always
                    // handled; for mapped types the flag number is the index into
                    // GcmNotificationSettings.NOTIFY_PREF_KEYS.
                    Ratings$NotificationFlags flags = GcmNotifier.flagsByType.get(message.type);
                    if (flags != null) {
                        int flagBit = flags.number;
                        boolean enabled = GcmNotificationSettings.isNotificationEnabled(notifier.context, flagBit);
                        if (!enabled) {
                            return;
                        }
                    }

                    if (message.type == Ratings$GcmMessageType.NEW_COMMENT) {
                        // refreshNotification locks the same pending object while it copies a
                        // snapshot, so it sees these updates together.
                        synchronized (notifier.pending) {
                            NotificationState state = notifier.pending;
                            state.messages.add(message);
                            // only the latest 10 comments are kept
                            if (state.messages.size() > 10) {
                                state.messages.remove(0);
                            }
                            // unreadCounts counts messages per sentTime key, and newCount counts
                            // every comment, including those dropped from the list; for example,
                            // three comments with the same key give one entry of 3 and a newCount
                            // of 3.
                            Integer count = state.unreadCounts.get(message.sentTime);
                            Integer current = count == null ? Integer.valueOf(0) : count;
                            state.unreadCounts.put(message.sentTime, current.intValue() + 1);
                            state.newCount++;
                            state.changed = true;
                        }
                        // The notification is rebuilt on a background task rather than in the
                        // receiver.
                        notifier.scheduleRefresh();
                    } else if (message.type == Ratings$GcmMessageType.SHOW_JOKE) {
                        notifier.showJokeNotification(message);
                    } else if (message.type == Ratings$GcmMessageType.NEW_FOLLOWER) {
                        notifier.showJokeNotification(message);
                    }

                    // Sent for every parsed message that passed the preference check, including
                    // types that none of the branches above handle.
                    AnalyticsFacade.sendEvent("gcm", "received_" + message.type, "received", 1L);
                }
            }
            if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(msgType)) {
                String totalDeleted = intent.getStringExtra("total_deleted");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
