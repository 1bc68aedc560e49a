/*
 * Background task, started by GcmNotificationSettings.syncRemoteSettings, that sends the
 * registration id, the enabled state and the flags packed by notificationFlags to the ratings
 * service.
 */
package com.appspot.swisscodemonkeys.pickup.gcm;

import android.content.Context;

import common.AsyncTaskBase;

import com.appspot.swisscodemonkeys.client.RatingsService;

import java.io.IOException;

import scm.ServiceException;

final class SyncSettingsTask extends AsyncTaskBase {
    final String registrationId;
    final boolean enabled;
    final Context context;

    SyncSettingsTask(String registrationId, boolean enabled, Context context) {
        this.registrationId = registrationId;
        this.enabled = enabled;
        this.context = context;
    }

    private Void sendSettings() {
        try {
            // get() blocks this background thread until the service answers; the returned value is
            // not used.
            RatingsService.getInstance().registerGcm(registrationId, enabled, GcmNotificationSettings.notificationFlags(context)).get();
        } catch (ServiceException e) {
            // failures are ignored; the next sync retries
        } catch (IOException e) {
            // failures are ignored; the next sync retries
        }
        return null;
    }

    @Override
    protected final Object runInBackground(Object[] params) {
        return sendSettings();
    }
}
