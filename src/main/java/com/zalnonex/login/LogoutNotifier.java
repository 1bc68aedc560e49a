/*
 * Runnable that shows a long toast saying the user was logged out, using the handler's application
 * context; it is meant to be posted to the UI thread.
 */
package com.zalnonex.login;

import android.widget.Toast;

final class LogoutNotifier implements Runnable {
  final LoginRequiredHandler handler;

  LogoutNotifier(LoginRequiredHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void run() {
    Toast.makeText(handler.appContext, "You have been logged out", Toast.LENGTH_LONG).show();
  }
}
// vim: set foldmethod=syntax:
