package com.appspot.swisscodemonkeys.proto;

/**
 * Builds Labels from a stream; the extension registry is not used.
 */
final class LabelsParser
    extends com.google.a.c {
  @Override
  public final Object a(
            com.google.a.g input,
            com.google.a.j extensionRegistry) {
    return new Labels(input, (byte) 0);
  }
}
