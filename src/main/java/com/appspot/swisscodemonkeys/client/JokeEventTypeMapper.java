package com.appspot.swisscodemonkeys.client;

/**
 * Maps a wire number to Ratings.JokeEventType through its valueOf.
 */
final class JokeEventTypeMapper implements com.google.a.o<Ratings$JokeEventType> {
  @Override
  public final Ratings$JokeEventType a(int number) { return Ratings$JokeEventType.valueOf(number); }
}
