/*
 * Parser that builds a Thing by handing the stream and extension registry to Thing's
 * package-private constructor.
 */
package com.appspot.swisscodemonkeys.proto;

final class ThingParser extends
    com.google.protobuf.AbstractParser<Thing> {
  @java.lang.Override
  public final Thing parsePartialFrom(
        final com.google.protobuf.CodedInputStream input,
        final com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return new Thing(input, extensionRegistry, (byte) 0);
  }
}
