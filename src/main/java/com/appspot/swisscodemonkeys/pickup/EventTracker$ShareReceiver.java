package com.appspot.swisscodemonkeys.pickup;

import android.content.Context;

import chooser.ShareActivity.ShareClickedReceiver;

import com.appspot.swisscodemonkeys.client.Ratings$JokeEventType;

/**
 * Tracks a SHARE of the joke whose share was started last, when the chooser reports a pick.
 */
public final class EventTracker$ShareReceiver extends ShareClickedReceiver {
  final EventTracker tracker;
  /**
   * While null, onShared records nothing. The origin may be null and is then left off the event.
   */
  Long jokeId;
  EventOriginKey origin;

  EventTracker$ShareReceiver(EventTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public void onShared(Context context) {
    // Without a joke id there is nothing to attribute the pick to, so no event is recorded.
    if (jokeId != null) {
      tracker.trackJokeEvent(Ratings$JokeEventType.SHARE, jokeId, null, origin);
    }
  }
}
