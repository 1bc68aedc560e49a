package com.appspot.swisscodemonkeys.client;

/**
 * Builds a Ratings.Image straight from the input stream; the extension registry is not used.
 */
final class ImageParser extends com.google.a.c<Ratings$Image> {
  @Override
  public final Ratings$Image a(com.google.a.g input, com.google.a.j extensionRegistry) { return new Ratings$Image(input, (byte) 0); }
}
