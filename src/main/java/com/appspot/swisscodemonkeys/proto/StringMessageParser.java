package com.appspot.swisscodemonkeys.proto;

/**
 * Parser that builds a StringMessage directly from the input stream.
 */
final class StringMessageParser extends
    com.google.a.c {
  @java.lang.Override
  public final java.lang.Object a(
        final com.google.a.g input,
        final com.google.a.j extensionRegistry) {
    return new StringMessage(input, (byte) 0);
  }
}
