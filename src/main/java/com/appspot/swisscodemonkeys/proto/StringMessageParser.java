package com.appspot.swisscodemonkeys.proto;

/**
 * Parser that builds a StringMessage directly from the input stream.
 */
final class StringMessageParser extends
    com.google.protobuf.AbstractParser<StringMessage> {
  @java.lang.Override
  public final StringMessage parsePartialFrom(
        final com.google.protobuf.CodedInputStream input,
        final com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return new StringMessage(input, (byte) 0);
  }
}
