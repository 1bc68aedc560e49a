package com.appspot.swisscodemonkeys.client;

/**
 * Maps a wire number to Ratings.NotificationFlags through its forNumber.
 */
final class NotificationFlagsMapper implements com.google.protobuf.Internal.EnumLiteMap<Ratings$NotificationFlags> {
  @Override
  public final Ratings$NotificationFlags findValueByNumber(int number) { return Ratings$NotificationFlags.forNumber(number); }
}
