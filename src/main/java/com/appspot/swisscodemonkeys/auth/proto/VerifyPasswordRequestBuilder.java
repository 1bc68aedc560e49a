/*
 * Collects the email and password of a VerifyPasswordRequest and turns them into a message. Values
 * come from direct assignment, from another message or from a byte stream. Stream input is first
 * parsed into a message by PARSER and then merged, so it ends in mergeFrom(VerifyPasswordRequest)
 * like the message path. buildPartial carries both fields and their presence bits into a new
 * message, and clone reuses that path.
 */
package com.appspot.swisscodemonkeys.auth.proto;

/**
 * Mutable builder for VerifyPasswordRequest; bitField marks which of its public fields are set.
 */
public final class VerifyPasswordRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<VerifyPasswordRequest, VerifyPasswordRequestBuilder> implements VerifyPasswordRequestOrBuilder {
  /**
   * Code that assigns email or password directly must also set bit 0x1 or 0x2 respectively.
   * Otherwise the value reaches the message but is never written.
   */
  public int bitField;
  public Object email = "";
  public Object password = "";

  VerifyPasswordRequestBuilder() {
  }

  static VerifyPasswordRequestBuilder create() {
    return new VerifyPasswordRequestBuilder();
  }

  private VerifyPasswordRequestBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    VerifyPasswordRequest parsedMessage = null;
    try {
      parsedMessage = VerifyPasswordRequest.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // On a parse error the partial message is recovered here, so the finally block still merges
      // what was read before the exception leaves.
      parsedMessage = (VerifyPasswordRequest) e.getUnfinishedMessage();
      throw e;
    } finally {
      // Whatever was parsed before a failure is still merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private VerifyPasswordRequestBuilder duplicate() {
    // Only fields whose bit is set survive the copy, because mergeFrom skips unset fields. A value
    // assigned without its bit comes back as "".
    return new VerifyPasswordRequestBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final VerifyPasswordRequest buildPartial() {
    VerifyPasswordRequest result = new VerifyPasswordRequest('\0');
    int fromBits = bitField;
    int toBits = 0;
    if ((fromBits & 0x1) == 0x1) {
      toBits |= 0x1;
    }
    // Both values are copied whether or not their bits are set; only toBits decides what gets
    // written.
    result.email = email;
    if ((fromBits & 0x2) == 0x2) {
      toBits |= 0x2;
    }
    result.password = password;
    result.bitField = toBits;
    return result;
  }

  public final VerifyPasswordRequest build() {
    VerifyPasswordRequest result = buildPartial();
    // The message's isInitialized always returns true, so this check never throws here.
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  public final VerifyPasswordRequestBuilder mergeFrom(VerifyPasswordRequest other) {
    // The default instance has no bits set, so merging it would change nothing; the identity check
    // only skips the work.
    if (other == VerifyPasswordRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) == 0x1) {
      bitField |= 0x1;
      email = other.email;
    }
    // Each field is merged on its own, so an unset password in other leaves this builder's
    // password unchanged.
    if ((other.bitField & 0x2) == 0x2) {
      bitField |= 0x2;
      password = other.password;
    }
    return this;
  }

  @Override
  public final VerifyPasswordRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final VerifyPasswordRequest getDefaultInstanceForType() {
    return VerifyPasswordRequest.getDefaultInstance();
  }

  @Override
  public final VerifyPasswordRequestBuilder clone() {
    return duplicate();
  }

}
