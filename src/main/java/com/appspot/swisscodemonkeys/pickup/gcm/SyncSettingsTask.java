package com.appspot.swisscodemonkeys.pickup.gcm;

import android.content.Context;

import common.AsyncTaskBase;

import com.appspot.swisscodemonkeys.client.RatingsService;

import java.io.IOException;

import scm.ServiceException;

/**
 * Pushes the current notification flags for an existing registration to the ratings service in the
 * background.
 */
final class SyncSettingsTask extends AsyncTaskBase {
    final String key;
    final boolean enabled;
    final Context context;

    SyncSettingsTask(String paramString, boolean paramBoolean, Context paramContext) {
        key = paramString;
        enabled = paramBoolean;
        context = paramContext;
    }

    private Void fetchSettings() {
        try {
            // The result is only awaited, so any error surfaces through the catches below.
            RatingsService.getInstance().registerGcm(key, enabled, GcmNotificationSettings.notificationFlags(context)).get();
        } catch (ServiceException e) {
            // failures are ignored; the next sync retries
        } catch (IOException e) {
            // failures are ignored; the next sync retries
        }
        return null;
    }

    @Override
    protected final Object runInBackground(Object[] paramArrayOfObject) {
        return fetchSettings();
    }
}
