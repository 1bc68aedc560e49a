package com.appspot.swisscodemonkeys.pickup.gcm;

import android.content.Context;

import common.Result;

import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.gcm.RegistrationCallback;

import java.io.IOException;

import scm.ServiceException;

/**
 * Runs when GCM registration succeeds, reporting the registration and current flags to the ratings
 * service.
 */
final class RemoteSettingsSaver implements RegistrationCallback {
    final Context context;

    RemoteSettingsSaver(Context context) {
        this.context = context;
    }

    @Override
    public final boolean verify(boolean registered, String registrationId) {
        Result<Boolean> result = RatingsService.getInstance().registerGcm(registrationId, registered, GcmNotificationSettings.notificationFlags(context));
        // The force flag is cleared before the result is read, so a failed call does not force
        // another refresh.
        GcmNotificationSettings.clearForceUpdateFlag(context);
        try {
            return result.get().booleanValue();
        } catch (ServiceException e) {
            // the registration could not be sent to the remote service
        } catch (IOException e) {
            // the registration could not be sent to the remote service
        }
        // A failure to reach the service reports the registration as not verified.
        return false;
    }
}
