/*
 * Runs GcmRegistrar.checkRegistration via the owner's main-thread handler, first removing any
 * further queued copies of itself.
 */
package com.appspot.swisscodemonkeys.gcm;

final class RegistrationCheckRunnable implements Runnable {
  final GcmRegistrar owner;
  
  RegistrationCheckRunnable(GcmRegistrar owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.handler.removeCallbacks(this);
    owner.checkRegistration();
  }
}
