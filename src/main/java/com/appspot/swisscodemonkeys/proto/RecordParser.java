package com.appspot.swisscodemonkeys.proto;

/**
 * Turns a stream into a Record; the registry is ignored.
 */
final class RecordParser
    extends com.google.a.c {
  @Override
  public final Object a(
            com.google.a.g input,
            com.google.a.j extensionRegistry) {
    return new Record(input, (byte) 0);
  }
}
