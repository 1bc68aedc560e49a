/*
 * Collects the field of an InitPasswordResetRequest and turns it into a message. Input comes from
 * direct assignment, from another message or from a byte stream. Stream input is parsed into a
 * message by PARSER and then merged, so both the stream path and the message path end in
 * mergeFrom(InitPasswordResetRequest). buildPartial copies the field and its presence bit into a
 * new message.
 */
package com.appspot.swisscodemonkeys.auth.proto;

/**
 * Mutable builder for InitPasswordResetRequest; bitField marks which of its public fields are set.
 */
public final class InitPasswordResetRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<InitPasswordResetRequest, InitPasswordResetRequestBuilder> implements InitPasswordResetRequestOrBuilder {
  /**
   * Code that assigns email directly must also set bit 0x1. Otherwise buildPartial passes the
   * value along, but the message will not write it.
   */
  public int bitField;
  public Object email = "";

  InitPasswordResetRequestBuilder() {
  }

  static InitPasswordResetRequestBuilder create() {
    return new InitPasswordResetRequestBuilder();
  }

  private InitPasswordResetRequestBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    InitPasswordResetRequest parsedMessage = null;
    try {
      parsedMessage = InitPasswordResetRequest.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // On a parse error the partial message is recovered here, so the finally block still merges
      // it before the exception leaves.
      parsedMessage = (InitPasswordResetRequest) e.getUnfinishedMessage();
      throw e;
    } finally {
      // Whatever was parsed before a failure is still merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private InitPasswordResetRequestBuilder duplicate() {
    // Only fields whose bit is set survive the copy, because mergeFrom skips unset fields. An
    // email assigned without its bit comes back as "".
    return new InitPasswordResetRequestBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final InitPasswordResetRequest buildPartial() {
    InitPasswordResetRequest result = new InitPasswordResetRequest('\0');
    int fromBits = bitField;
    int toBits = 0;
    if ((fromBits & 0x1) == 0x1) {
      toBits |= 0x1;
    }
    // The value is copied whether or not its bit is set; the bit alone decides whether it is
    // written.
    result.email = email;
    result.bitField = toBits;
    return result;
  }

  public final InitPasswordResetRequest build() {
    InitPasswordResetRequest result = buildPartial();
    // The message's isInitialized always returns true, so this check never throws here.
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  public final InitPasswordResetRequestBuilder mergeFrom(InitPasswordResetRequest other) {
    // The default instance has no bits set, so merging it would change nothing; the identity check
    // only skips the work.
    if (other == InitPasswordResetRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) == 0x1) {
      bitField |= 0x1;
      // The reference, String or ByteString, is shared rather than copied.
      email = other.email;
    }
    return this;
  }

  @Override
  public final InitPasswordResetRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final InitPasswordResetRequest getDefaultInstanceForType() {
    return InitPasswordResetRequest.getDefaultInstance();
  }

  @Override
  public final InitPasswordResetRequestBuilder clone() {
    return duplicate();
  }

}
