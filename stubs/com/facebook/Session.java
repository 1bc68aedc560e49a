// Stand-in for the Facebook SDK's Session (3.x shape): a plain sign-in service, no network.
package com.facebook;

import android.content.Context;
import android.support.v4.app.Fragment;

import java.util.List;

/**
 * Opening a session signs in at once and hands out this stand-in's access token, made from the
 * application id set in Settings.
 */
public class Session {
  private static Session activeSession;

  private final String accessToken;

  Session(String accessToken) {
    this.accessToken = accessToken;
  }

  public static Session openActiveSession(Context context, Fragment fragment, boolean allowLoginUI,
      List<String> permissions, StatusCallback callback) {
    // Opens at once, ignoring allowLoginUI and permissions, unlike the SDK.
    activeSession = new Session("standin-facebook-token:" + Settings.getApplicationId());
    callback.call(activeSession, SessionState.OPENED, null);
    return activeSession;
  }

  public static Session getActiveSession() {
    return activeSession;
  }

  public String getAccessToken() {
    return accessToken;
  }

  public void refreshPermissions() {
  }

  public interface StatusCallback {
    void call(Session session, SessionState state, Exception exception);
  }
}
