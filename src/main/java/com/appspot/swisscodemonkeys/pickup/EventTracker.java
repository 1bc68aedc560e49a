/*
 * A lazily created singleton bound to the application context. Each tracking call builds a
 * JokeEvent stamped with the current time and a session id fixed at construction, and appends it
 * to events under that list's lock. Once more than 100 events are held, the oldest are dropped.
 * Shares are tracked indirectly: a receiver registered with ShareActivity records SHARE for the
 * joke id stored on it when the chooser reports a pick.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.Context;

import chooser.ShareActivity;

import com.appspot.swisscodemonkeys.client.Ratings$JokeEvent;
import com.appspot.swisscodemonkeys.client.Ratings$JokeEvent$Builder;
import com.appspot.swisscodemonkeys.client.Ratings$JokeEventType;

import java.util.LinkedList;
import java.util.Random;

/**
 * Records joke events (clicks, votes, favorites, shares, view time, sampled impressions) as
 * JokeEvents in a queue of the newest 100.
 */
public final class EventTracker {
  private static EventTracker instance;
  final LinkedList<Ratings$JokeEvent> events = new LinkedList<Ratings$JokeEvent>();
  final EventTracker$ShareReceiver shareReceiver = new EventTracker$ShareReceiver(this);
  private final EventTrackerConfig config;
  /**
   * Creation time in milliseconds, shared by every event from this tracker instance.
   */
  private final long sessionId = System.currentTimeMillis();
  private final Random random = new Random();

  private EventTracker(Context context) {
    config = EventTrackerConfig.load(context);
    ShareActivity.registerClickReceiver(context, shareReceiver);
  }

  public static synchronized EventTracker getInstance(Context context) {
    if (instance == null) {
      // Holds the application context, so the singleton keeps no activity alive.
      instance = new EventTracker(context.getApplicationContext());
    }
    return instance;
  }

  public void trackJokeEvent(Ratings$JokeEventType type, long blurbId, Double value,
      EventOriginKey origin) {
    Ratings$JokeEvent$Builder event = newEvent(type, blurbId, origin);
    if (value != null) {
      // The value goes into the duration field; a null value leaves it unset.
      event.setDuration(value);
    }
    add(event.build());
  }

  /**
   * Records one in impressionSample impressions, none from untracked origins; the flag carries
   * whether the text was truncated.
   */
  public void trackImpression(long blurbId, int position, EventOriginKey origin,
      boolean truncated) {
    // A null origin is still tracked; an origin listed in untrackedOrigins is dropped before
    // sampling.
    if (origin != null && config.untrackedOrigins.contains(origin.origin)) {
      return;
    }
    // For example, impressionSample 10 makes nextInt return 0 to 9 and only 0 passes, so about one
    // impression in ten is kept; a value of 1 or less keeps every impression.
    if (config.impressionSample > 1 && random.nextInt(config.impressionSample) != 0) {
      return;
    }
    // The list position is stored in the duration field and the truncation in the flag.
    add(newEvent(Ratings$JokeEventType.IMPRESSION, blurbId, origin)
        .setDuration(position).setFlag(truncated).build());
  }

  private Ratings$JokeEvent$Builder newEvent(Ratings$JokeEventType type, long blurbId,
      EventOriginKey origin) {
    Ratings$JokeEvent$Builder event = Ratings$JokeEvent.newBuilder()
        .setEventType(type)
        .setJokeId(blurbId)
        .setTimestamp(System.currentTimeMillis())
        .setSessionId(sessionId);
    // An origin key whose origin string is null leaves the event without an origin.
    if (origin != null && origin.origin != null) {
      event.setOrigin(origin.origin);
    }
    return event;
  }

  private void add(Ratings$JokeEvent event) {
    synchronized (events) {
      events.add(event);
      // For example, the 101st add removes the oldest event, leaving 100.
      while (events.size() > 100) {
        events.removeFirst();
      }
    }
  }
}
