package com.appspot.swisscodemonkeys.login.proto;

/**
 * Parses a FacebookAuthInfoRequest from a stream; the registry is not used.
 */
final class FacebookAuthInfoRequestParser extends com.google.protobuf.AbstractParser<FacebookAuthInfoRequest> {
  @Override
  public final FacebookAuthInfoRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The byte argument only selects the stream constructor; partial results travel on the thrown
    // exception.
    return new FacebookAuthInfoRequest(input, (byte) 0);
  }
}
