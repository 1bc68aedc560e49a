/*
 * Accumulates a StatsData from setters, other messages or a stream, and copies its fields into a
 * new message on build. mergeFrom copies each field whose presence bit is set in the other
 * message, appends events, and merges metadata into any non-default value already held. The stream
 * path parses a whole message first and merges that. buildPartial hands over field references
 * rather than copies, so the events list is frozen and shared until the next add copies it.
 */
package com.zalnonex.proto.stats;

import com.appspot.swisscodemonkeys.proto.EmptyMessage;
import com.zalnonex.proto.PromotionMessage;

import scm.proto.ChangeStateMetadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mutable builder for StatsData; bitField marks which fields are set, with the same bits as the
 * message. Bit 0x4 marks events as this builder's own mutable list.
 */
public final class StatsDataBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<StatsData, StatsDataBuilder> implements StatsDataOrBuilder {
  /**
   * Bits 0x1, 0x2, 0x8 and 0x800000 mark set fields; 0x4 only marks list ownership and is never
   * carried into the message.
   */
  public int bitField;
  public Object version = "";
  private EmptyMessage config = EmptyMessage.getDefaultInstance();
  private List<PromotionMessage> events = Collections.emptyList();
  public Object clientId = "";
  public ChangeStateMetadata metadata = ChangeStateMetadata.getDefaultInstance();

  StatsDataBuilder() {
  }

  static StatsDataBuilder create() {
    return new StatsDataBuilder();
  }

  private StatsDataBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    StatsData parsedMessage = null;
    try {
      parsedMessage = StatsData.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (StatsData) e.getUnfinishedMessage();
      throw e;
    } finally {
      // Whatever was parsed before a failure is still merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private StatsDataBuilder duplicate() {
    // buildPartial gives up list ownership first, so the clone and this builder share a read-only
    // events list until either adds.
    return new StatsDataBuilder().mergeFrom(buildPartial());
  }

  private void ensureEventsMutable() {
    if ((bitField & 0x4) != 0x4) {
      // Example: after a build, bit 0x4 is clear, so the next addAllEvents copies the frozen list
      // into a new ArrayList and sets the bit; further adds reuse that copy.
      events = new ArrayList<PromotionMessage>(events);
      bitField |= 0x4;
    }
  }

  public final StatsDataBuilder setConfig(EmptyMessage value) {
    // Rejects null up front, so a set bit 0x2 always comes with a message.
    if (value == null) {
      throw new NullPointerException();
    }
    config = value;
    bitField |= 0x2;
    return this;
  }

  public final StatsDataBuilder addAllEvents(Iterable<? extends PromotionMessage> values) {
    ensureEventsMutable();
    com.google.protobuf.AbstractMessageLite.Builder.addAll(values, events);
    return this;
  }

  @Override
  public final StatsData buildPartial() {
    StatsData result = new StatsData('\0');
    // The bits are read before the events step clears 0x4 from bitField, and only field bits are
    // copied into toBits.
    int fromBits = bitField;
    int toBits = 0;
    if ((fromBits & 0x1) == 0x1) {
      toBits |= 0x1;
    }
    // Fields are copied whether or not their bit is set; the message's bits decide what gets
    // written.
    result.version = version;
    if ((fromBits & 0x2) == 0x2) {
      toBits |= 0x2;
    }
    result.config = config;
    // The built message gets an unmodifiable list; a later add on this builder copies it first.
    if ((fromBits & 0x4) == 0x4) {
      events = Collections.unmodifiableList(events);
      bitField &= ~0x4;
    }
    result.events = events;
    if ((fromBits & 0x8) == 0x8) {
      toBits |= 0x8;
    }
    result.clientId = clientId;
    if ((fromBits & 0x800000) == 0x800000) {
      toBits |= 0x800000;
    }
    result.metadata = metadata;
    result.bitField = toBits;
    return result;
  }

  public final StatsData build() {
    StatsData result = buildPartial();
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  public final StatsDataBuilder mergeFrom(StatsData other) {
    if (other == StatsData.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) == 0x1) {
      bitField |= 0x1;
      version = other.version;
    }
    if ((other.bitField & 0x2) == 0x2) {
      // Reuses setConfig, which also sets bit 0x2.
      setConfig(other.config);
    }
    if (!other.events.isEmpty()) {
      // An empty list here means adopting the other's list without copying; clearing 0x4 makes a
      // later add copy it instead of writing into that message.
      if (events.isEmpty()) {
        events = other.events;
        bitField &= ~0x4;
      } else {
        ensureEventsMutable();
        events.addAll(other.events);
      }
    }
    if ((other.bitField & 0x8) == 0x8) {
      bitField |= 0x8;
      clientId = other.clientId;
    }
    if ((other.bitField & 0x800000) == 0x800000) {
      // A metadata already set is merged field by field; otherwise the other one replaces it.
      if ((bitField & 0x800000) == 0x800000 && metadata != ChangeStateMetadata.getDefaultInstance()) {
        metadata = ChangeStateMetadata.newBuilder(metadata).mergeFrom(other.metadata).buildPartial();
      } else {
        metadata = other.metadata;
      }
      bitField |= 0x800000;
    }
    return this;
  }

  @Override
  public final StatsDataBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final boolean isInitialized() {
    // Always true, so build never throws UninitializedMessageException.
    return true;
  }

  @Override
  public final StatsData getDefaultInstanceForType() {
    return StatsData.getDefaultInstance();
  }

  @Override
  public final StatsDataBuilder clone() {
    return duplicate();
  }

}
