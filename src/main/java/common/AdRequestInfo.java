package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;

import java.util.UUID;

/**
 * Facts about this install that requests carry, made once per process on the application context.
 */
public final class AdRequestInfo {
  /**
   * Guarded by the synchronized getInstance.
   */
  private static AdRequestInfo instance;

  /** Base URL of the app's RPC server, from the remote setting "host". */
  public final String serverHost;
  /** Whether this is a debuggable (developer) build. */
  public final boolean debuggable;
  /** The app's version code and first install time (seconds). */
  public final int versionCode;
  public final long installTime;
  /** The app's flavour: the last part of its package name, e.g. "jokes". */
  public final String category;
  /** This install's id, made on first use and kept in the preferences. */
  public final String clientId;
  /** The user that requests name: this install, until a login names it otherwise. */
  public final User user = new User();
  /** The user's login token; empty while no one is logged in. */
  public String token = "";
  /** Build time stamp (seconds) of the ad SDK in use; newer SDKs get the inline ad views. */
  public final int sdkVersion = 1380000000;

  /** A user's name and the comment sent with it. */
  public static final class User {
    public String name = "";
    public String comment = "";
  }

  private AdRequestInfo(Context context) {
    serverHost = com.appbrain.g.a().a("host", "http://api.example");
    debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    PackageInfo packageInfo;
    try {
      packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      // An empty PackageInfo gives versionCode 0 and installTime 0.
      packageInfo = new PackageInfo();
    }
    versionCode = packageInfo.versionCode;
    // Milliseconds become seconds. For example, 1380000000123 ms gives 1380000000.
    installTime = packageInfo.firstInstallTime / 1000;
    // For example, "com.example.jokes" gives "jokes". A name with no dot is kept whole, since
    // lastIndexOf returns -1 and -1 + 1 is 0.
    category = context.getPackageName().substring(context.getPackageName().lastIndexOf('.') + 1);
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    if (!prefs.contains("cmn.clientid")) {
      // apply writes to disk later, but the in-memory value is visible at once, so the getString
      // below sees it.
      prefs.edit().putString("cmn.clientid", UUID.randomUUID().toString()).apply();
    }
    clientId = prefs.getString("cmn.clientid", null);
    // The user starts named by this install's id.
    user.name = clientId;
  }

  public static synchronized AdRequestInfo getInstance(Context context) {
    if (instance == null) {
      // The application context is kept, so no activity is held by this singleton.
      instance = new AdRequestInfo(context.getApplicationContext());
    }
    return instance;
  }

  /**
   * A config value: the default preference of that key, else the application's meta-data, else null.
   */
  public static String getConfigString(Context context, String key) {
    // A stored preference takes precedence over the manifest meta-data.
    String value = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    if (value == null) {
      try {
        Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
            PackageManager.GET_META_DATA).metaData;
        // metaData is null when the application declares none.
        value = metaData == null ? null : metaData.getString(key);
      } catch (PackageManager.NameNotFoundException e) {
        value = null;
      }
    }
    return value;
  }

  /** The app's flavour, e.g. "jokes". */
  public static String getAppName(Context context) {
    return getInstance(context).category;
  }

  /** The name this app goes by in the referrers of the apps it promotes. */
  public static String getSource(Context context) {
    return context.getPackageName();
  }
}
