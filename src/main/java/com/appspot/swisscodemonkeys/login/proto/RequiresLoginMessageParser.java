package com.appspot.swisscodemonkeys.login.proto;

/**
 * Parses a RequiresLoginMessage from a stream; the registry is not used.
 */
final class RequiresLoginMessageParser extends com.google.protobuf.AbstractParser<RequiresLoginMessage> {
  @Override
  public final RequiresLoginMessage parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The (byte) 0 argument selects the constructor that reads the message from the stream.
    return new RequiresLoginMessage(input, (byte) 0);
  }
}
