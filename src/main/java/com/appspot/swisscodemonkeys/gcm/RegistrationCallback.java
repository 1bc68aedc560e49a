/*
 * Approves each register or unregister outcome; returning false leaves the stored id unchanged.
 */
package com.appspot.swisscodemonkeys.gcm;

public interface RegistrationCallback {
  boolean verify(boolean registered, String registrationId);
}
