package com.appspot.swisscodemonkeys.pickup;


import java.io.Serializable;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;

/**
 * Holds an event origin together with two optional ids.
 */
public final class EventOriginKey implements Serializable {
  /**
   * Groups an event origin with the ids of the blurbs just before and after; either may be null.
   */
  public final Ratings$EventOrigin origin;
  public final Long previousId;
  public final Long nextId;

  public EventOriginKey(Ratings$EventOrigin origin,
                         Long previousId, Long nextId) {
    this.origin = origin;
    this.previousId = previousId;
    this.nextId = nextId;
  }
}
