package com.appspot.swisscodemonkeys.proto;

/**
 * Parser that builds an EmptyMessage directly from the input stream.
 */
final class EmptyMessageParser extends
    com.google.a.c {
  @java.lang.Override
  public final java.lang.Object a(
        final com.google.a.g input,
        final com.google.a.j extensionRegistry) {
    return new EmptyMessage(input, (byte) 0);
  }
}
