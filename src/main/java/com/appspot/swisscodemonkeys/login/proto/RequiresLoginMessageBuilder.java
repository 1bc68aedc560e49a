/*
 * Builds RequiresLoginMessage values that hold one boolean, requiresLogin, whose presence is
 * tracked by bit 0x1 of bitField. Values come from direct field writes, from merging another
 * message, or from parsing a stream through the message's PARSER. buildPartial copies the field
 * and its presence bit into a new message. Merging carries the boolean only when the source has
 * that bit set, and both clone and the stream path go through that rule.
 */
package com.appspot.swisscodemonkeys.login.proto;

/**
 * Mutable builder for RequiresLoginMessage; bitField marks which of its public fields are set.
 */
public final class RequiresLoginMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<RequiresLoginMessage, RequiresLoginMessageBuilder> implements RequiresLoginMessageOrBuilder {
  /**
   * Bit 0x1 set means requiresLogin was given; no other bit is read or written here.
   */
  public int bitField;
  public boolean requiresLogin = false;

  RequiresLoginMessageBuilder() {
  }

  static RequiresLoginMessageBuilder create() {
    return new RequiresLoginMessageBuilder();
  }

  private RequiresLoginMessageBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    RequiresLoginMessage parsedMessage = null;
    try {
      parsedMessage = RequiresLoginMessage.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // On a parse error the partly read message is taken from the exception, so the finally block
      // can still merge it before the error propagates.
      parsedMessage = (RequiresLoginMessage) e.getUnfinishedMessage();
      throw e;
    } finally {
      // Whatever was parsed before a failure is still merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private RequiresLoginMessageBuilder duplicate() {
    // Copies by building a message and merging it back, so the copy gets requiresLogin only when
    // bit 0x1 is set.
    return new RequiresLoginMessageBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final RequiresLoginMessage buildPartial() {
    RequiresLoginMessage result = new RequiresLoginMessage('\0');
    int fromBits = bitField;
    int toBits = 0;
    // Only the presence bit is conditional; requiresLogin itself is copied either way.
    if ((fromBits & 0x1) == 0x1) {
      toBits |= 0x1;
    }
    result.requiresLogin = requiresLogin;
    result.bitField = toBits;
    return result;
  }

  public final RequiresLoginMessage build() {
    RequiresLoginMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  public final RequiresLoginMessageBuilder mergeFrom(RequiresLoginMessage other) {
    // Merging the shared default instance would change nothing, so it returns at once.
    if (other == RequiresLoginMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) == 0x1) {
      bitField |= 0x1;
      requiresLogin = other.requiresLogin;
    }
    return this;
  }

  @Override
  public final RequiresLoginMessageBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final RequiresLoginMessage getDefaultInstanceForType() {
    return RequiresLoginMessage.getDefaultInstance();
  }

  @Override
  public final RequiresLoginMessageBuilder clone() {
    return duplicate();
  }

}
