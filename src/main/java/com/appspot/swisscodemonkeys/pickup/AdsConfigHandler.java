/*
 * RPC extension with id 4 that attaches an ads and extension request to server calls and applies
 * the reply. buildRequest sends the user's name, comment and token. handleResponse caches the ads
 * flag in preferences and in static fields read by isAdsEnabled and isExtensionActive, toggles
 * interstitials, and throws LoginRequiredException when the server asks for a login. isAdsEnabled
 * reports true until an instance or a response sets the flag.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.appspot.swisscodemonkeys.res.Strings;
import com.zalnonex.ads.Interstitials;
import com.zalnonex.login.LoginManager;

import java.util.ArrayList;

import common.AdRequestInfo;
import common.ServiceLocator;
import scm.rpc.RpcExtension;
import com.appspot.swisscodemonkeys.client.Ratings$JokesExtensionRequest;
import com.appspot.swisscodemonkeys.client.Ratings$JokesExtensionRequest$Builder;
import com.appspot.swisscodemonkeys.client.Ratings$JokesExtensionResponse;

public class AdsConfigHandler implements RpcExtension {
  private static final String TAG = AdsConfigHandler.class.getSimpleName();

  private final SharedPreferences prefs;
  private final Context context;

  /**
   * Whether the ads are enabled.
   */
  private static volatile boolean adsEnabled = true;
  /**
   * Set from the response's starred field. isExtensionActive also requires that there is no valid
   * login.
   */
  private static volatile boolean jokesExtensionEnabled;

  public AdsConfigHandler(Context context) {
    this.context = context.getApplicationContext();
    this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    // Reloads the cached value, so creating a new instance overwrites whatever the static field
    // held.
    adsEnabled = prefs.getBoolean("adsEnabledCache", true);
  }

  public static boolean isExtensionActive() {
    // True only when the server enabled the extension and the login manager reports no valid
    // login.
    return jokesExtensionEnabled && !LoginManager.getInstance().isLoginValid();
  }

  /**
   * Return whether the ads are enabled, as last reported by the server and cached in the
   * preferences. Defaults to true.
   * @return whether ads are enabled.
   */
  public static boolean isAdsEnabled() {
    return adsEnabled;
  }

  @Override
  public void handleResponse(com.google.protobuf.ByteString s) throws LoginRequiredException {
    Ratings$JokesExtensionResponse response;
    try {
      response = Ratings$JokesExtensionResponse.parseFrom(s);
    } catch (com.google.protobuf.InvalidProtocolBufferException e1) {
      Log.e(TAG, e1.toString());
      return;
    }

    // The preference is written only when the cached value differs, which avoids redundant edits.
    if (prefs.getBoolean("adsEnabledCache", true) != response.active) {
      ServiceLocator.getInstance().apply(prefs.edit().putBoolean("adsEnabledCache", response.active));
    }
    adsEnabled = response.active;
    Interstitials.setEnabled(adsEnabled);
    jokesExtensionEnabled = response.starred;

    new StringBuilder("jokes-extension-response requiresLogin: ").append(response.flag);
    // The server requires a login: store its list and abort the request.
    if (response.flag) {
      LoginManager loginManager = LoginManager.getInstance();
      loginManager.prevLoginMethods =
          response.items == null ? null : new ArrayList<String>(response.items);
      throw new LoginRequiredException(context.getString(Strings.loginRequired));
    }
  }

  @Override
  public int getExtensionId() {
    return 4;
  }

  @Override
  public com.google.protobuf.MessageLite buildRequest() {
    AdRequestInfo info = AdRequestInfo.getInstance(context);
    Ratings$JokesExtensionRequest$Builder builder = Ratings$JokesExtensionRequest.newBuilder();
    String userName = info.user.name;
    // Each field must be non-null: a missing name, comment or token throws before its presence bit
    // is set.
    if (userName == null) {
      throw new NullPointerException();
    }
    // Bits 1, 2 and 4 mark the user name, comment and token as present in the built request.
    builder.bitField |= 1;
    builder.userName = userName;
    String comment = info.user.comment;
    if (comment == null) {
      throw new NullPointerException();
    }
    builder.bitField |= 2;
    builder.comment = comment;
    String token = info.token;
    if (token == null) {
      throw new NullPointerException();
    }
    builder.bitField |= 4;
    builder.token = token;

    return builder.build();
  }
}
