/*
 * Builds NestedValue messages field by field. mergeFrom(NestedValue) copies each field whose bit
 * is set in the other message, and buildPartial copies both fields and the set bits into a new
 * message. Stream input is parsed whole through NestedValue.PARSER and then merged the same way.
 * clone goes through buildPartial and mergeFrom, so a copy carries the same fields and bits.
 */
package com.appspot.swisscodemonkeys.proto;

/**
 * Mutable builder for NestedValue; bitField0 marks which of its public fields are set.
 */
public final class NestedValueBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<NestedValue, NestedValueBuilder> implements NestedValueOrBuilder {
  public int bitField0;
  public Object accountId = "";
  public Object signature = "";

  NestedValueBuilder() {
  }

  static NestedValueBuilder create() {
    return new NestedValueBuilder();
  }

  private NestedValueBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    NestedValue parsedMessage = null;
    try {
      parsedMessage = NestedValue.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The exception carries the message read up to the failure, so the finally block can merge
      // it before the exception goes on to the caller.
      parsedMessage = (NestedValue) e.getUnfinishedMessage();
      throw e;
    } finally {
      // Whatever was parsed before a failure is still merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private NestedValueBuilder duplicate() {
    // A copy is a fresh builder merged from a snapshot, so later changes to either builder don't
    // reach the other.
    return new NestedValueBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final NestedValue buildPartial() {
    NestedValue result = new NestedValue('\0');
    int fromBits = bitField0;
    int toBits = 0;
    if ((fromBits & 0x1) == 0x1) {
      toBits |= 0x1;
    }
    // The value is copied whether or not bit 0x1 is set, so an unset field still carries the
    // builder's current value, which is "" unless it was assigned.
    result.accountId = accountId;
    if ((fromBits & 0x2) == 0x2) {
      toBits |= 0x2;
    }
    result.signature = signature;
    // Only the bits read from bitField0 are carried over: 0x1 for accountId and 0x2 for signature.
    result.bitField0 = toBits;
    return result;
  }

  public final NestedValue build() {
    NestedValue result = buildPartial();
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  public final NestedValueBuilder mergeFrom(NestedValue other) {
    // An identity check against the shared default instance skips a merge that could change
    // nothing.
    if (other == NestedValue.getDefaultInstance()) {
      return this;
    }
    // Fields not set in other leave this builder alone: if other has only 0x2 set, just signature
    // is replaced and bitField0 gains 0x2.
    if ((other.bitField0 & 0x1) == 0x1) {
      bitField0 |= 0x1;
      accountId = other.accountId;
    }
    if ((other.bitField0 & 0x2) == 0x2) {
      bitField0 |= 0x2;
      signature = other.signature;
    }
    return this;
  }

  @Override
  public final NestedValueBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final NestedValue getDefaultInstanceForType() {
    return NestedValue.getDefaultInstance();
  }

  @Override
  public final NestedValueBuilder clone() {
    return duplicate();
  }

}
