package com.appspot.swisscodemonkeys.client;

/**
 * Builds a Ratings.JokesExtensionRequest from the input stream; the extension registry is not
 * used.
 */
final class JokesExtensionRequestParser extends com.google.a.c<Ratings$JokesExtensionRequest> {
  @Override
  public final Ratings$JokesExtensionRequest a(com.google.a.g input, com.google.a.j extensionRegistry) { return new Ratings$JokesExtensionRequest(input, (byte) 0); }
}
