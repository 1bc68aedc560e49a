package com.appspot.swisscodemonkeys.proto;

/**
 * Parser that builds a Thing directly from the input stream.
 */
final class ThingParser extends
    com.google.a.c {
  @java.lang.Override
  public final java.lang.Object a(
        final com.google.a.g input,
        final com.google.a.j extensionRegistry) {
    return new Thing(input, extensionRegistry, (byte) 0);
  }
}
