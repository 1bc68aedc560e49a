/*
 * Collects Record field values with their has-bits and produces Record instances. Values come from
 * setEnabled, setLabel, merging an existing Record, or parsing a stream through Record.PARSER.
 * buildPartial then hands the values and bits to a new Record through its char constructor. Only
 * enabled and label have setters here, so name, data and timestamp reach the builder only by
 * merging.
 */
package com.appspot.swisscodemonkeys.proto;

public final class RecordBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<Record, RecordBuilder>
    implements RecordOrBuilder {
  /**
   * Bit layout matches Record.bits: 0x01 enabled, 0x02 name, 0x04 data, 0x08 timestamp, 0x10
   * label.
   */
  private int bits;
  private boolean enabled;
  private long timestamp;
  private Object name = "";
  private com.google.protobuf.ByteString data = com.google.protobuf.ByteString.EMPTY;
  private Object label = "";

  RecordBuilder() {
  }
  
  private RecordBuilder mergeFromStream(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      Record parsedMessage = null;
      try {
        parsedMessage = Record.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The finally block merges this partial Record before the rethrow, so fields read before
        // the error stay in this builder.
        parsedMessage = (Record) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  static RecordBuilder create() {
    return new RecordBuilder();
  }
  
  private RecordBuilder cloneBuilder() {
    // Copies through buildPartial and mergeFrom; because each setter and merge sets the matching
    // bit, the clone holds the same values and bits.
    return new RecordBuilder().mergeFrom(buildPartial());
  }
  
  @Override
  public final Record buildPartial() {
    Record result = new Record('\0');
    int from_bits = bits;
    int to_bits = 0;
    // Every value is copied whether or not its bit is set; unset fields still hold their defaults,
    // and the bits decide what Record writes.
    if (((from_bits & 0x00000001) == 0x00000001)) {
      to_bits |= 0x00000001;
    }
    result.enabled = enabled;
    if (((from_bits & 0x00000002) == 0x00000002)) {
      to_bits |= 0x00000002;
    }
    result.name = name;
    if (((from_bits & 0x00000004) == 0x00000004)) {
      to_bits |= 0x00000004;
    }
    result.data = data;
    if (((from_bits & 0x00000008) == 0x00000008)) {
      to_bits |= 0x00000008;
    }
    result.timestamp = timestamp;
    if (((from_bits & 0x00000010) == 0x00000010)) {
      to_bits |= 0x00000010;
    }
    result.label = label;
    result.bits = to_bits;
    return result;
  }
  
  public final RecordBuilder setEnabled(boolean value) {
    // Marks enabled present even when value is false, so false is still written as field 1.
    bits |= 0x00000001;
    enabled = value;
    return this;
  }

  public final RecordBuilder setLabel(String value) {
    // Null is rejected before any state changes, so a failed call leaves the builder as it was.
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x00000010;
    label = value;
    return this;
  }

  public final RecordBuilder mergeFrom(Record other) {
    // The default instance has no bits set, so skipping it by identity changes nothing.
    if (other == Record.getDefaultInstance()) return this;
    if (((other.bits & 0x00000001) == 0x00000001)) {
      bits |= 0x00000001;
      enabled = other.enabled;
    }
    if (((other.bits & 0x00000002) == 0x00000002)) {
      bits |= 0x00000002;
      name = other.name;
    }
    if (((other.bits & 0x00000004) == 0x00000004)) {
      com.google.protobuf.ByteString value = other.data;
      // A null data with its bit set throws here, after enabled and name have already been merged,
      // leaving the builder partly updated.
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000004;
      data = value;
    }
    if (((other.bits & 0x00000008) == 0x00000008)) {
      bits |= 0x00000008;
      timestamp = other.timestamp;
    }
    // hasLabel tests the same 0x10 bit that the other checks test inline.
    if (other.hasLabel()) {
      bits |= 0x00000010;
      label = other.label;
    }
    return this;
  }
  
  @Override
  public final RecordBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final Record getDefaultInstanceForType() {
    return Record.getDefaultInstance();
  }

  @Override
  public final RecordBuilder clone() {
    return cloneBuilder();
  }

  @Override
  public final Record build() {
    Record result = buildPartial();
    // Record has no required fields, so build never throws UninitializedMessageException.
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
