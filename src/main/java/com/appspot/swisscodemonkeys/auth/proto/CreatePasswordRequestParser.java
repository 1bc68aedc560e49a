package com.appspot.swisscodemonkeys.auth.proto;

/**
 * Parses a CreatePasswordRequest from a stream; the registry is not used.
 */
final class CreatePasswordRequestParser extends com.google.protobuf.AbstractParser<CreatePasswordRequest> {
  @Override
  public final CreatePasswordRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The byte argument only selects the stream-reading constructor overload.
    return new CreatePasswordRequest(input, (byte) 0);
  }
}
