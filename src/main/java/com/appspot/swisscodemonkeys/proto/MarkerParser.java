package com.appspot.swisscodemonkeys.proto;

/**
 * Builds Marker from a stream; the registry is ignored.
 */
final class MarkerParser
    extends com.google.a.c {
  @Override
  public final Object a(
            com.google.a.g input,
            com.google.a.j extensionRegistry) {
    return new Marker(input, (byte) 0);
  }
}
