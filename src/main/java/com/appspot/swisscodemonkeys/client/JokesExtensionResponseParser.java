package com.appspot.swisscodemonkeys.client;

/**
 * Builds a Ratings.JokesExtensionResponse from the input stream; the extension registry is not
 * used.
 */
final class JokesExtensionResponseParser extends com.google.a.c<Ratings$JokesExtensionResponse> {
  @Override
  public final Ratings$JokesExtensionResponse a(com.google.a.g input, com.google.a.j extensionRegistry) { return new Ratings$JokesExtensionResponse(input, (byte) 0); }
}
