package com.appspot.swisscodemonkeys.proto;

/**
 * Parses a NestedValue from a stream; the registry is not used.
 */
final class NestedValueParser extends com.google.protobuf.AbstractParser<NestedValue> {
  @Override
  public final NestedValue parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Builds the message straight from the stream; a parse error carries the partial message with
    // it.
    return new NestedValue(input, (byte) 0);
  }
}
