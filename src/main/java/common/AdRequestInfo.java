package common;

import android.content.Context;

/**
 * Facts about this install that requests carry, made once per process on the application context.
 */
public final class AdRequestInfo {
  private static AdRequestInfo instance;

  /** Base URL of the app's RPC server, from the remote setting "host". */
  public final String serverHost;

  private AdRequestInfo(Context context) {
    serverHost = com.appbrain.g.a().a("host", "http://api.example");
  }

  public static synchronized AdRequestInfo getInstance(Context context) {
    if (instance == null) {
      instance = new AdRequestInfo(context.getApplicationContext());
    }
    return instance;
  }
}
