package com.appspot.swisscodemonkeys.pickup;


import java.io.Serializable;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;

/**
 * Holds an event origin together with two optional ids.
 */
public final class EventOriginKey implements Serializable {
  /**
   * Groups an event origin with an optional sender id and receiver id; either id may be null.
   */
  public final Ratings$EventOrigin origin;
  public final Long fromId;
  public final Long toId;

  public EventOriginKey(Ratings$EventOrigin origin,
                         Long fromId, Long toId) {
    this.origin = origin;
    this.fromId = fromId;
    this.toId = toId;
  }
}
