package com.appspot.swisscodemonkeys.client;

/**
 * Maps a wire number to Ratings.NotificationFlags through its forNumber.
 */
final class NotificationFlagsMapper implements com.google.a.o<Ratings$NotificationFlags> {
  @Override
  public final Ratings$NotificationFlags a(int number) { return Ratings$NotificationFlags.forNumber(number); }
}
