// Stand-in for Google Analytics' Tracker: set() keeps values for later hits, send() records each hit
// (the kept values plus the hit's own) in the static list hits.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
  /** Every hit sent by any tracker, oldest first. */
  public static final List<Map<String, String>> hits = Collections.synchronizedList(new ArrayList<Map<String, String>>());

  private final Map<String, String> values = new HashMap<String, String>();

  Tracker(String trackingId) {
    values.put("&tid", String.valueOf(trackingId));
  }

  public void set(String key, String value) {
    values.put(key, value);
  }

  public void send(Map<String, String> params) {
    Map<String, String> hit = new HashMap<String, String>(values);
    hit.putAll(params);
    hits.add(hit);
  }
}
