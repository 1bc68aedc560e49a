package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.client.Ratings;

import java.io.Serializable;

/**
 * Holds an event origin together with two optional ids.
 */
public final class EventOriginKey implements Serializable {
  /**
   * Groups an event origin with an optional sender id and receiver id; either id may be null.
   */
  public final Ratings.EventOrigin origin;
  public final Long fromId;
  public final Long toId;

  public EventOriginKey(Ratings.EventOrigin origin,
                         Long fromId, Long toId) {
    this.origin = origin;
    this.fromId = fromId;
    this.toId = toId;
  }
}
