/*
 * Carries one register-or-unregister request from GcmRegistrar.refreshRegistration onto a
 * background thread, with every input captured at construction. onPostExecute stores the id only
 * on success, but clears the owner's registering flag in every case so a later refresh can start.
 */
package com.appspot.swisscodemonkeys.gcm;

import android.content.Context;

import common.AsyncTaskBase;

final class RegisterTask extends AsyncTaskBase {
  final GcmRegistrar owner;
  /**
   * True runs register with senderId, false runs unregister with registrationId.
   */
  final boolean registering;
  final Context context;
  final String senderId;
  final RegistrationCallback callback;
  final String registrationId;
  
  RegisterTask(GcmRegistrar owner, boolean registering, Context context, String senderId, RegistrationCallback callback, String registrationId) {
    this.owner = owner;
    this.registering = registering;
    this.context = context;
    this.senderId = senderId;
    this.callback = callback;
    this.registrationId = registrationId;
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    return registering ? GcmRegistrar.register(context, senderId, callback) : GcmRegistrar.unregister(context, callback, registrationId);
  }

  @Override
  protected final void onPostExecute(Object result) {
    RegistrationResult registrationResult = (RegistrationResult) result;
    if (registrationResult.success)
      owner.storeRegistrationId(registrationResult.registrationId);
    owner.registering = false;
  }
}
