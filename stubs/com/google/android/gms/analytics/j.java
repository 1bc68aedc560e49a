// Stand-in for Google Analytics' HitBuilders.ScreenViewBuilder (obfuscated name j).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class j {
  private final Map<String, String> params = new HashMap<String, String>();

  public j() {
    params.put("&t", "screenview");
  }

  /** set */
  public j a(String param, String value) {
    params.put(param, value);
    return this;
  }

  /** build */
  public Map<String, String> a() {
    return new HashMap<String, String>(params);
  }
}
