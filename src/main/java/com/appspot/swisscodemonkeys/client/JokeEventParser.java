package com.appspot.swisscodemonkeys.client;

/**
 * Builds a Ratings.JokeEvent straight from the input stream; the extension registry is not used.
 */
final class JokeEventParser extends com.google.a.c<Ratings$JokeEvent> {
  @Override
  public final Ratings$JokeEvent a(com.google.a.g input, com.google.a.j extensionRegistry) { return new Ratings$JokeEvent(input, (byte) 0); }
}
