package com.appspot.swisscodemonkeys.pickup;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.pickup.gcm.GcmNotificationSettings;
import com.zalnonex.login.LoginConfig;
import com.zalnonex.login.LoginManager;

import java.util.Collections;

import ads.AnalyticsFacade;
import common.ConnectivityHelper;
import common.ServerList;
import scm.rpc.RpcClient;
import stats.StatsLogger;

/**
 * Sets up what every screen uses: the RPC client and the jokes service on it, the login system,
 * the push notification settings and the analytics tracker.
 */
public class PickupApplication extends Application {
  /**
   * Sends the app's requests to its server, with the user's name and token in each header.
   */
  public static RpcClient client;
  /** Logs the app's stats events and sends them to the server in batches. */
  public static StatsLogger statsLogger;

  @Override
  public void onCreate() {
    super.onCreate();
    ConnectivityHelper.init(this);

    // The server addresses come from the remote settings.
    String host = com.appbrain.g.a().a("host", "http://api.example");
    String secureHost = com.appbrain.g.a().a("securehost", "https://secure.example");

    // Requests go to host plus "/rpc". The single-entry ServerList gives no second server.
    client = new PickupRpcClient(this,
        new ServerList(Collections.singletonList(host + "/rpc")));
    // Added before RatingsService receives the client, so its first call already has the
    // extension.
    client.addExtension(new AdsConfigHandler(this));
    RatingsService.initialize(this, client);

    LoginConfig loginConfig = new LoginConfig(this);
    loginConfig.browserBackendServer = secureHost;
    loginConfig.loginActivity = PickupLoginActivity.class;
    loginConfig.signupActivity = PickupLoginActivity.class;
    // Login calls use a separate client on secureHost. Everything else shares the plain client.
    loginConfig.secureClient = new RpcClient(this,
        new ServerList(Collections.singletonList(secureHost + "/rpc")));
    loginConfig.insecureClient = client;
    loginConfig.defaultUriScheme = getString(R.string.login_scheme);
    loginConfig.authResultChecker = new ValidUserFilter(this);
    loginConfig.facebookAppId = getString(R.string.facebook_app_id);
    // Called only after every field of the config is set.
    LoginManager.initialize(loginConfig);

    GcmNotificationSettings.updateNotificationSettings(this);
    AnalyticsFacade.startTracker(this);
    // statsLogger stays null until this line, so earlier steps of onCreate must not use it.
    statsLogger = new StatsLogger(this);
  }

  /**
   * Gives a button the app's look.
   */
  static void applyButtonStyle(Context context, View view) {
    view.setBackgroundResource(R.drawable.styled_button);
    // Only text views get white text. Other views get just the background.
    if (view instanceof TextView) {
      ((TextView) view).setTextColor(Color.WHITE);
    }
  }
}
