/*
 * Builds ChangePasswordRequest messages. Callers set the public fields and bits directly or merge
 * from a message or a stream, and buildPartial copies the fields and presence bits into a new
 * message. Merging copies only the fields whose bit is set in the source, overwriting what the
 * builder holds.
 */
package com.appspot.swisscodemonkeys.auth.proto;

/**
 * Mutable builder for ChangePasswordRequest; bitField marks which of its public fields are set.
 */
public final class ChangePasswordRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ChangePasswordRequest, ChangePasswordRequestBuilder> implements ChangePasswordRequestOrBuilder {
  public int bitField;
  public Object password = "";
  public Object confirmPassword = "";

  ChangePasswordRequestBuilder() {
  }

  static ChangePasswordRequestBuilder create() {
    return new ChangePasswordRequestBuilder();
  }

  private ChangePasswordRequestBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    ChangePasswordRequest parsedMessage = null;
    try {
      // On a parse failure the partial message is taken from the exception, so the finally block
      // can merge it before the exception goes on.
      parsedMessage = ChangePasswordRequest.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (ChangePasswordRequest) e.getUnfinishedMessage();
      throw e;
    } finally {
      // Whatever was parsed before a failure is still merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private ChangePasswordRequestBuilder duplicate() {
    // Clones by building a message from the current state and merging it into a fresh builder;
    // only fields whose bit is set carry over, and the rest stay at their empty defaults.
    return new ChangePasswordRequestBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final ChangePasswordRequest buildPartial() {
    ChangePasswordRequest result = new ChangePasswordRequest('\0');
    int fromBits = bitField;
    int toBits = 0;
    if ((fromBits & 0x1) == 0x1) {
      toBits |= 0x1;
    }
    // The value is copied whether or not its bit is set; without the bit it is not written.
    result.password = password;
    if ((fromBits & 0x2) == 0x2) {
      toBits |= 0x2;
    }
    result.confirmPassword = confirmPassword;
    result.bitField = toBits;
    return result;
  }

  public final ChangePasswordRequest build() {
    ChangePasswordRequest result = buildPartial();
    // Never throws, since every field is optional.
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  public final ChangePasswordRequestBuilder mergeFrom(ChangePasswordRequest other) {
    // Identity check: the default instance has no bits set, so merging it would change nothing.
    if (other == ChangePasswordRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) == 0x1) {
      bitField |= 0x1;
      password = other.password;
    }
    if ((other.bitField & 0x2) == 0x2) {
      bitField |= 0x2;
      confirmPassword = other.confirmPassword;
    }
    return this;
  }

  @Override
  public final ChangePasswordRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final ChangePasswordRequest getDefaultInstanceForType() {
    return ChangePasswordRequest.getDefaultInstance();
  }

  @Override
  public final ChangePasswordRequestBuilder clone() {
    return duplicate();
  }

}
