package com.appspot.swisscodemonkeys.client;

/**
 * Builds a Ratings.JokesGcmMessage straight from the input stream; the extension registry is not
 * used.
 */
final class JokesGcmMessageParser extends com.google.a.c<Ratings$JokesGcmMessage> {
  @Override
  public final Ratings$JokesGcmMessage a(com.google.a.g input, com.google.a.j extensionRegistry) throws com.google.a.p { return new Ratings$JokesGcmMessage(input, (byte) 0); }
}
