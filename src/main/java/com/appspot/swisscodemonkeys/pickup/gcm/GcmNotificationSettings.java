/*
 * Keeps GCM registration and the per-type notification preferences in step with the remote
 * service. updateNotificationSettings configures the shared registrar and attaches a
 * RemoteSettingsSaver that reports the registration along with the flags packed by
 * notificationFlags; syncRemoteSettings can only send settings after updateNotificationSettings
 * has stored the registrar. isNotificationEnabled reads the same preference keys the receiver
 * checks before showing a message.
 */
package com.appspot.swisscodemonkeys.pickup.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import common.AdRequestInfo;
import common.ServiceLocator;

import com.appspot.swisscodemonkeys.gcm.GcmRegistrar;

public class GcmNotificationSettings {
    static final String TAG = GcmNotificationSettings.class.getSimpleName();
    private static GcmRegistrar client;
    private static long lastUpdateMillis;

    /**
     * The array index is the flag bit.
     */
    public static final String NOTIFY_PREF_KEYS[] = new String[]{
            "pref_notify_comment",
            "pref_notify_follower",
            "pref_notify_topjokes"
    };

    public static void updateNotificationSettings(Context context) {
        long now = System.currentTimeMillis();
        // at most one update every 10 seconds
        if (lastUpdateMillis > now - 10000L) {
            return;
        }
        lastUpdateMillis = now;
        client = GcmRegistrar.getInstance(context);
        boolean defaultForceUpdate = false;
        if (AdRequestInfo.getInstance(context).debuggable) {
            client.senderId = "YOUR_GCM_SENDER_ID";
        }
        client.setPreferenceKey("pref_enable_notifications");
        // An existing callback is left in place rather than replaced.
        if (client.callback == null) {
            client.callback = new RemoteSettingsSaver(context);
        }
        String category = AdRequestInfo.getInstance(context).category;
        // The "love" and "video" categories default to a forced refresh; a stored preference
        // overrides this default either way.
        if ("love".equals(category) || "video".equals(category)) {
            defaultForceUpdate = true;
        }
        if (PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("pref_notifications_force_update2", defaultForceUpdate)) {
            client.refreshRegistration();
        } else {
            client.checkRegistration();
        }
    }

    public static boolean isNotificationEnabled(Context context, int flagBit) {
        // Negative indexes and those past the end count as enabled; missing preferences default to
        // true.
        if ((flagBit >= 0) && (flagBit < NOTIFY_PREF_KEYS.length)) {
            String key = NOTIFY_PREF_KEYS[flagBit];
            return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, true);
        }
        return true;
    }

    public static void syncRemoteSettings(Context context) {
        if (client != null) {
            boolean enabled = client.isEnabled();
            String registrationId = client.getRegistrationId();
            // Nothing is sent while notifications are disabled or while no registration id exists.
            if (enabled && (registrationId != null)) {
                new SyncSettingsTask(registrationId, enabled, context).executeTask(new Void[0]);
            }
        }
    }

    // low word: enabled notification bits, high word: mask of all known bits
    static long notificationFlags(Context context) {
        long enabledBits = 0L;
        for (int i = 0; i < NOTIFY_PREF_KEYS.length; ++i) {
            if (isNotificationEnabled(context, i))
                enabledBits |= 1 << i;
        }
        // With the three keys, knownMask is 7; if only comment and top jokes are on, enabledBits
        // is 5 and the result is 5 | (7 << 32).
        long knownMask = (1 << NOTIFY_PREF_KEYS.length) - 1;
        return enabledBits | knownMask << 32;
    }

    static void clearForceUpdateFlag(Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("pref_notifications_force_update2", false);
        ServiceLocator.getInstance().apply(editor);
    }
}
