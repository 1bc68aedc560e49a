/*
 * Builds a Ratings$Image straight from a coded stream through its stream constructor; the
 * extension registry is not passed on.
 */
package com.appspot.swisscodemonkeys.client;

final class ImageParser extends com.google.protobuf.AbstractParser<Ratings$Image> {
  @Override
  public final Ratings$Image parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) { return new Ratings$Image(input, (byte) 0); }
}
