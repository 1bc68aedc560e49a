/*
 * Mutable builder for PromotionMessage. Setters and mergeFrom set a field together with its
 * presence bit, using the same bit layout as the message. buildPartial copies every field value
 * into a new message but carries over only the bits that are set, so unset fields keep the
 * builder's defaults and are not written. mergeFromStream parses a whole message and merges it in,
 * and clone goes through buildPartial.
 */
package com.zalnonex.proto;

import com.google.protobuf.UninitializedMessageException;
import com.zalnonex.proto.stats.EventType;

public final class PromotionMessageBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder<PromotionMessage, PromotionMessageBuilder>
    implements PromotionMessageOrBuilder {
  public int bitField;
  private long sequence;
  private int rank;
  private int flags;
  /**
   * There is no label setter; label is assigned directly, and it is written only if bit 2 is also
   * set in bitField.
   */
  public Object label = "";
  private com.google.protobuf.ByteString payload = com.google.protobuf.ByteString.EMPTY;
  private EventType kind = EventType.APPS;

  PromotionMessageBuilder() {
  }

  private PromotionMessageBuilder mergeFromStream(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    PromotionMessage parsedMessage = null;
    try {
      parsedMessage = PromotionMessage.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The parser attaches the partial message to the exception; it is recovered here so the
      // finally block can use it before rethrowing.
      parsedMessage = (PromotionMessage) e.getUnfinishedMessage();
      throw e;
    } finally {
      // Whatever was parsed before a failure is still merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  static PromotionMessageBuilder create() {
    return new PromotionMessageBuilder();
  }

  private PromotionMessageBuilder duplicate() {
    // Copies state through buildPartial, and mergeFrom then takes only the fields whose bits are
    // set.
    return new PromotionMessageBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final PromotionMessage buildPartial() {
    // The char constructor skips initFields, so every field must be assigned below.
    PromotionMessage result = new PromotionMessage('\0');
    // Each bit is carried over one at a time, while the values are copied unconditionally.
    int fromBits = bitField;
    int toBits = 0;
    if ((fromBits & 1) == 1) {
      toBits |= 1;
    }
    result.sequence = sequence;
    if ((fromBits & 2) == 2) {
      toBits |= 2;
    }
    result.label = label;
    if ((fromBits & 4) == 4) {
      toBits |= 4;
    }
    result.rank = rank;
    if ((fromBits & 8) == 8) {
      toBits |= 8;
    }
    result.payload = payload;
    if ((fromBits & 0x10) == 16) {
      toBits |= 0x10;
    }
    result.kind = kind;
    if ((fromBits & 0x20) == 32) {
      toBits |= 0x20;
    }
    result.flags = flags;
    result.bitField = toBits;
    return result;
  }

  public final PromotionMessage build() {
    PromotionMessage result = buildPartial();
    if (!result.isInitialized()) {
      // Never reached in practice, because isInitialized() always returns true.
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  public final PromotionMessageBuilder setFlags(int value) {
    bitField |= 0x20;
    this.flags = value;
    return this;
  }

  public final PromotionMessageBuilder setSequence(long value) {
    bitField |= 1;
    this.sequence = value;
    return this;
  }

  public final PromotionMessageBuilder mergeFrom(PromotionMessage other) {
    // Merging the shared default instance changes nothing; otherwise each field that is set in
    // other overwrites this builder's value.
    if (other != PromotionMessage.getDefaultInstance()) {
      if ((other.bitField & 1) == 1) {
        setSequence(other.sequence);
      }
      if ((other.bitField & 2) == 2) {
        bitField |= 2;
        label = other.label;
      }
      if ((other.bitField & 4) == 4) {
        int otherRank = other.rank;
        bitField |= 4;
        this.rank = otherRank;
      }
      if ((other.bitField & 8) == 8) {
        setPayload(other.payload);
      }
      if ((other.bitField & 0x10) == 16) {
        setKind(other.kind);
      }
      if ((other.bitField & 0x20) == 32) {
        setFlags(other.flags);
      }
    }
    return this;
  }

  public final PromotionMessageBuilder setKind(EventType value) {
    // Null is rejected because writing the field needs the enum's number.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x10;
    this.kind = value;
    return this;
  }

  public final PromotionMessageBuilder setPayload(com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 8;
    this.payload = value;
    return this;
  }

  @Override
  public final PromotionMessageBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final PromotionMessage getDefaultInstanceForType() {
    return PromotionMessage.getDefaultInstance();
  }

  @Override
  public final PromotionMessageBuilder clone() {
    return duplicate();
  }

}
