/*
 * Mutable settings for the login flow: callers assign the public fields, and isValid then checks
 * that the required ones are set. The URI scheme is read from the default SharedPreferences key
 * loginUriScheme and falls back to defaultUriScheme, so a stored preference overrides the
 * configured value.
 */
package com.zalnonex.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import scm.rpc.RpcClient;

public final class LoginConfig {
  public final Context context;

  public String browserBackendServer;
  public String loginPath = "/applogin";

  public boolean allowSocial = true;

  public Class<? extends Activity> loginActivity;
  public Class<? extends Activity> signupActivity;

  public RpcClient secureClient;
  public RpcClient insecureClient;

  private final SharedPreferences prefs;
  public String defaultUriScheme;

  public AuthResultPredicate authResultChecker = new DefaultAuthResultPredicate();

  public String helpUrl;
  public String facebookAppId;

  public LoginConfig(Context context) {
    // Keeps only the application context, so the config holds no reference to the activity that
    // created it.
    this.context = context.getApplicationContext();
    this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
  }

  final boolean isValid() {
    // helpUrl, facebookAppId, loginPath and allowSocial are not checked; getUriScheme is null when
    // neither the preference nor defaultUriScheme supplies a value.
    return browserBackendServer != null && loginActivity != null && signupActivity != null
        && secureClient != null && insecureClient != null && authResultChecker != null
        && getUriScheme() != null;
  }

  protected final LoginManager createLoginHelper() {
    return new LoginManager(this);
  }

  public final String getUriScheme() {
    return prefs.getString("loginUriScheme", defaultUriScheme);
  }

}
