/*
 * Parser for EmptyMessage. It ignores the extension registry and reads through EmptyMessage's
 * package-private stream constructor.
 */
package com.appspot.swisscodemonkeys.proto;

final class EmptyMessageParser extends
    com.google.protobuf.AbstractParser<EmptyMessage> {
  @java.lang.Override
  public final EmptyMessage parsePartialFrom(
        final com.google.protobuf.CodedInputStream input,
        final com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return new EmptyMessage(input, (byte) 0);
  }
}
