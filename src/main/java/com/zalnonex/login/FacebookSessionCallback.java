/*
 * Adapter that forwards each Facebook Session status change, with its state and any exception, to
 * SocialLoginFragment.onSessionStateChanged.
 */
package com.zalnonex.login;

import com.facebook.Session;
import com.facebook.SessionState;

final class FacebookSessionCallback implements Session.StatusCallback {
  final SocialLoginFragment fragment;

  FacebookSessionCallback(SocialLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Session session, SessionState state, Exception exception) {
    this.fragment.onSessionStateChanged(session, state, exception);
  }
}
