/*
 * Id and success flag passed from a background register or unregister to
 * RegisterTask.onPostExecute.
 */
package com.appspot.swisscodemonkeys.gcm;

final class RegistrationResult {
  final String registrationId;
  final boolean success;
  
  public RegistrationResult(String registrationId, boolean success) {
    this.registrationId = registrationId;
    this.success = success;
  }
}
