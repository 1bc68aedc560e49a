package com.appspot.swisscodemonkeys.proto;

/**
 * Builds Tags from a stream; the extension registry is not used.
 */
final class TagsParser
    extends com.google.a.c {
  @Override
  public final Object a(
            com.google.a.g input,
            com.google.a.j extensionRegistry) {
    return new Tags(input, (byte) 0);
  }
}
