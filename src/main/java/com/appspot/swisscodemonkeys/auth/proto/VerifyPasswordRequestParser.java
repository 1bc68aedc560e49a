package com.appspot.swisscodemonkeys.auth.proto;

/**
 * Parses a VerifyPasswordRequest from a stream; the registry is not used.
 */
final class VerifyPasswordRequestParser extends com.google.protobuf.AbstractParser<VerifyPasswordRequest> {
  @Override
  public final VerifyPasswordRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The byte argument only selects the stream constructor; partial results travel on the thrown
    // exception.
    return new VerifyPasswordRequest(input, (byte) 0);
  }
}
