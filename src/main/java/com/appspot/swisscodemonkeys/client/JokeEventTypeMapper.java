package com.appspot.swisscodemonkeys.client;

/**
 * Maps a wire number to Ratings.JokeEventType through its forNumber.
 */
final class JokeEventTypeMapper implements com.google.a.o<Ratings$JokeEventType> {
  @Override
  public final Ratings$JokeEventType a(int number) { return Ratings$JokeEventType.forNumber(number); }
}
