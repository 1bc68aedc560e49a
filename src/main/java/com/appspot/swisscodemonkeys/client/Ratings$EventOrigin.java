/*
 * Defines twelve constants numbered 1 through 12 as a protobuf lite enum; getNumber gives each
 * constant's wire number and forNumber maps a wire number back to its constant.
 */
package com.appspot.swisscodemonkeys.client;

public enum Ratings$EventOrigin implements com.google.protobuf.Internal.EnumLite {
  RECENT(1),
  DAILY_TOP(2),
  ALLTIME_TOP(3),
  JOKES_FEED(4),
  FAVORITES_FEED(5),
  MORE_FROM_AUTHOR(6),
  SEARCH(7),
  COMMENTS(8),
  EMPTY(9),
  NOTIFICATIONS(10),
  VIDEO(11),
  MY_PROFILE(12),
  ;

  private static com.google.protobuf.Internal.EnumLiteMap<Ratings$EventOrigin>
      internalValueMap = new EventOriginMap();

  // Wire number of the constant.
  public final int value;

  private Ratings$EventOrigin(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  // Returns the constant with the given wire number, or null if there is none.
  public static Ratings$EventOrigin forNumber(int value) {
    // Numbers outside 1..12, including 0 and negatives, fall to the default branch, so a caller
    // decoding an unknown value from the wire must handle null.
    switch (value) {
      case 1: return RECENT;
      case 2: return DAILY_TOP;
      case 3: return ALLTIME_TOP;
      case 4: return JOKES_FEED;
      case 5: return FAVORITES_FEED;
      case 6: return MORE_FROM_AUTHOR;
      case 7: return SEARCH;
      case 8: return COMMENTS;
      case 9: return EMPTY;
      case 10: return NOTIFICATIONS;
      case 11: return VIDEO;
      case 12: return MY_PROFILE;
      default: return null;
    }
  }
}
