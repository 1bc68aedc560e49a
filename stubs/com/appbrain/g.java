// Stand-in for the AppBrain SDK's remote settings (obfuscated name g): answers from settings a run
// sets with g.set(key, value) or as System properties "appbrain.<key>", else the given default.
// The start and the tests point "host" and the other server keys at 127.0.0.1 this way.
package com.appbrain;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class g {
  private static final g instance = new g();
  private static final Map<String, String> settings = new ConcurrentHashMap<String, String>();

  private g() {
  }

  /** The settings instance. */
  public static g a() {
    return instance;
  }

  /** Makes sure the SDK is set up; the stand-in needs nothing. */
  public static void b() {
  }

  public static void set(String key, String value) {
    if (value == null) {
      settings.remove(key);
    } else {
      settings.put(key, value);
    }
  }

  /** The setting for key, or defaultValue when the run set none. */
  public final String a(String key, String defaultValue) {
    String value = settings.get(key);
    if (value == null) {
      value = System.getProperty("appbrain." + key);
    }
    return value != null ? value : defaultValue;
  }
}
