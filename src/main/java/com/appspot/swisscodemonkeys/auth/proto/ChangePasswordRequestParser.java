package com.appspot.swisscodemonkeys.auth.proto;

/**
 * Parses a ChangePasswordRequest from a stream; the registry is not used.
 */
final class ChangePasswordRequestParser extends com.google.protobuf.AbstractParser<ChangePasswordRequest> {
  @Override
  public final ChangePasswordRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Returns the parsed message; on failure the exception carries the partial one.
    return new ChangePasswordRequest(input, (byte) 0);
  }
}
