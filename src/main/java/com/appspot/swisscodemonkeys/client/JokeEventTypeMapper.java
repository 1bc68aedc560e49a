package com.appspot.swisscodemonkeys.client;

/**
 * Maps a wire number to Ratings.JokeEventType through its forNumber.
 */
final class JokeEventTypeMapper implements com.google.protobuf.Internal.EnumLiteMap<Ratings$JokeEventType> {
  @Override
  public final Ratings$JokeEventType findValueByNumber(int number) { return Ratings$JokeEventType.forNumber(number); }
}
