// Stand-in for Google Analytics (com.google.android.gms.analytics.GoogleAnalytics): hands out one
// Tracker per tracking id; the trackers keep what they are sent in memory.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class GoogleAnalytics {
  private static GoogleAnalytics instance;
  private final Map<String, Tracker> trackers = new HashMap<String, Tracker>();
  /** Internal setup chain (no public counterpart) the app calls as f.c().b(); does nothing here. */
  public final Setup f = new Setup();

  public static synchronized GoogleAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new GoogleAnalytics();
    }
    return instance;
  }

  public synchronized Tracker newTracker(String trackingId) {
    Tracker tracker = trackers.get(trackingId);
    if (tracker == null) {
      tracker = new Tracker(trackingId);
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
