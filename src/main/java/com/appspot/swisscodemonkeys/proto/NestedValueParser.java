package com.appspot.swisscodemonkeys.proto;

/**
 * Parses a NestedValue from a stream; the registry is not used.
 */
final class NestedValueParser extends com.google.a.c {
  @Override
  public final Object a(com.google.a.g input, com.google.a.j extensionRegistry)
      throws com.google.a.p {
    return new NestedValue(input, (byte) 0);
  }
}
