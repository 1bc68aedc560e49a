/*
 * Parses Marker by delegating to its stream constructor, which discards every field; the extension
 * registry is ignored.
 */
package com.appspot.swisscodemonkeys.proto;

final class MarkerParser
    extends com.google.protobuf.AbstractParser<Marker> {
  @Override
  public final Marker parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return new Marker(input, (byte) 0);
  }
}
