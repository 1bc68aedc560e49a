package com.appspot.swisscodemonkeys.proto;

/**
 * Parser that builds a NestedMessage, passing the extension registry along for the nested field.
 */
final class NestedMessageParser extends
    com.google.a.c {
  @java.lang.Override
  public final java.lang.Object a(
        final com.google.a.g input,
        final com.google.a.j extensionRegistry) {
    return new NestedMessage(input, extensionRegistry, (byte) 0);
  }
}
