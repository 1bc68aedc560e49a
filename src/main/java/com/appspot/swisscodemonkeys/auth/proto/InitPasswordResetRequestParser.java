package com.appspot.swisscodemonkeys.auth.proto;

/**
 * Parses a InitPasswordResetRequest from a stream; the registry is not used.
 */
final class InitPasswordResetRequestParser extends com.google.protobuf.AbstractParser<InitPasswordResetRequest> {
  @Override
  public final InitPasswordResetRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The byte argument only selects the stream constructor; partial results travel on the thrown
    // exception.
    return new InitPasswordResetRequest(input, (byte) 0);
  }
}
