/*
 * Parser for NestedMessage that passes the stream and extension registry on to NestedMessage's
 * package-private parsing constructor.
 */
package com.appspot.swisscodemonkeys.proto;

final class NestedMessageParser extends
    com.google.protobuf.AbstractParser<NestedMessage> {
  @java.lang.Override
  public final NestedMessage parsePartialFrom(
        final com.google.protobuf.CodedInputStream input,
        final com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return new NestedMessage(input, extensionRegistry, (byte) 0);
  }
}
