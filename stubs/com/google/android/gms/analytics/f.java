// Stand-in for Google Analytics (com.google.android.gms.analytics.GoogleAnalytics, obfuscated name f):
// hands out one tracker (l) per tracking id; the trackers keep what they are sent in memory.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class f {
  private static f instance;
  private final Map<String, l> trackers = new HashMap<String, l>();
  /** Internal setup chain the app calls as f.c().b(); does nothing here. */
  public final Setup f = new Setup();

  /** getInstance */
  public static synchronized f a(Context context) {
    if (instance == null) {
      instance = new f();
    }
    return instance;
  }

  /** newTracker */
  public synchronized l a(String trackingId) {
    l tracker = trackers.get(trackingId);
    if (tracker == null) {
      tracker = new l(trackingId);
      trackers.put(trackingId, tracker);
    }
    return tracker;
  }

  public static final class Setup {
    public Setup c() {
      return this;
    }

    public void b() {
    }
  }
}
