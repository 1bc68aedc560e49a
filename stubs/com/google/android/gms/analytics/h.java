// Stand-in for Google Analytics' HitBuilders.EventBuilder (obfuscated name h).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class h {
  private final Map<String, String> params = new HashMap<String, String>();

  public h() {
    params.put("&t", "event");
  }

  /** setCategory */
  public h a(String category) {
    params.put("&ec", category);
    return this;
  }

  /** setAction */
  public h b(String action) {
    params.put("&ea", action);
    return this;
  }

  /** setLabel */
  public h c(String label) {
    params.put("&el", label);
    return this;
  }

  /** setValue */
  public h a(long value) {
    params.put("&ev", Long.toString(value));
    return this;
  }

  /** build */
  public Map<String, String> a() {
    return new HashMap<String, String>(params);
  }
}
