package com.appspot.swisscodemonkeys.proto;

/**
 * Mutable builder for NestedMessage; bit 1 of bitField0 marks value as set.
 */
public final class NestedMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<NestedMessage, NestedMessageBuilder> implements NestedMessageOrBuilder {
  public int bitField0;
  public NestedValue value = NestedValue.getDefaultInstance();

  NestedMessageBuilder() {
  }

  static NestedMessageBuilder create() {
    return new NestedMessageBuilder();
  }

  /**
   * Reads with parsePartialFrom, so no initialization check happens while reading.
   */
  private NestedMessageBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    NestedMessage parsedMessage = null;
    try {
      parsedMessage = NestedMessage.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Keeps the unfinished message for the finally block, and the exception still propagates.
      parsedMessage = (NestedMessage) e.getUnfinishedMessage();
      throw e;
    } finally {
      // Whatever was parsed before a failure is still merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private NestedMessageBuilder duplicate() {
    // The clone has the same bits and value but is a separate builder, so changing it leaves this
    // one alone.
    return new NestedMessageBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final NestedMessage buildPartial() {
    NestedMessage result = new NestedMessage('\0');
    int toBits = 0;
    // Only bit 0x1 is carried over. The value is copied even when it is unset, and the bit decides
    // whether it counts.
    if ((bitField0 & 0x1) == 0x1) {
      toBits |= 0x1;
    }
    result.value = value;
    result.bitField0 = toBits;
    return result;
  }

  public final NestedMessage build() {
    NestedMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  public final NestedMessageBuilder mergeFrom(NestedMessage other) {
    // Merging the default instance is a no-op.
    if (other == NestedMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) == 0x1) {
      // A value already set is merged field by field; otherwise the other value replaces it.
      if ((bitField0 & 0x1) == 0x1 && value != NestedValue.getDefaultInstance()) {
        // Example: if this value has only accountId set and other's has only signature, the result
        // has both.
        value = NestedValue.newBuilderFrom(value).mergeFrom(other.value).buildPartial();
      } else {
        value = other.value;
      }
      // Set whenever other has the value, whether it was merged or replaced.
      bitField0 |= 0x1;
    }
    return this;
  }

  @Override
  public final NestedMessageBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final NestedMessage getDefaultInstanceForType() {
    return NestedMessage.getDefaultInstance();
  }

  @Override
  public final NestedMessageBuilder clone() {
    return duplicate();
  }

}
