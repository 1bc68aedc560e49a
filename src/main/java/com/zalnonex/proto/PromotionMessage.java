/*
 * Protocol buffer lite message with six optional fields: an int64, a string label, an int32, a
 * bytes payload, an EventType enum and another int32. Bits 1, 2, 4, 8, 0x10 and 0x20 of bitField
 * record which fields were set, and only those fields are written or counted in the size. The
 * stream constructor, reached through PromotionParser, fills in values and bits, while
 * PromotionMessageBuilder assigns them directly in buildPartial. The serialized size is memoized.
 */
package com.zalnonex.proto;

import com.zalnonex.proto.stats.EventType;

import java.io.IOException;

public final class PromotionMessage extends com.google.protobuf.GeneratedMessageLite implements PromotionMessageOrBuilder {
  public static com.google.protobuf.Parser<PromotionMessage> PARSER = new PromotionParser();
  /**
   * Shared default instance; initFields runs in the static block to give it the field defaults.
   */
  private static final PromotionMessage DEFAULT_INSTANCE = new PromotionMessage((byte) 0);
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  /**
   * Presence bits in field-number order, from 1 for field 1 up to 0x20 for field 6.
   */
  int bitField;
  // field 1
  long sequence;
  // field 2, either a String or its bytes
  Object label;
  // field 3
  int rank;
  // field 4
  com.google.protobuf.ByteString payload;
  // field 5
  EventType kind;
  // field 6
  int flags;

  static {
    DEFAULT_INSTANCE.initFields();
  }

  /**
   * No field defaults are applied here; buildPartial in the builder assigns every field directly.
   */
  private PromotionMessage() {
  }

  // Used for the default instance, whose fields are set in the static block.
  private PromotionMessage(byte noInit) {
  }

  PromotionMessage(char fromBuilder) {
    this();
  }

  private PromotionMessage(com.google.protobuf.CodedInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
    // Defaults are set first, so absent fields read as 0, an empty label, empty bytes and APPS.
    initFields();
    boolean done = false;
    while (!done) {
      try {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // A tag is the field number shifted left by three plus the wire type: 8 is field 1 as a
          // varint, 18 is field 2 length-delimited, and 24, 34, 40 and 48 are fields 3 to 6.
          case 8:
            bitField |= 1;
            sequence = input.readInt64();
            break;
          case 18:
            bitField |= 2;
            // The label is kept as raw bytes; getLabelBytes converts a String label to bytes when
            // it needs them.
            label = input.readBytes();
            break;
          case 24:
            bitField |= 4;
            rank = input.readInt32();
            break;
          case 34:
            bitField |= 8;
            payload = input.readBytes();
            break;
          case 40: {
            // forNumber yields null for a number that EventType does not define; such a value is
            // discarded entirely and does not survive re-serialization.
            EventType value = EventType.forNumber(input.readInt32());
            // Unknown enum values are skipped.
            if (value != null) {
              bitField |= 0x10;
              kind = value;
            }
            break;
          }
          case 48:
            bitField |= 0x20;
            flags = input.readInt32();
            break;
          default:
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        e.setUnfinishedMessage(this);
        throw e;
      } catch (IOException e) {
        com.google.protobuf.InvalidProtocolBufferException exception = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
        exception.setUnfinishedMessage(this);
        throw exception;
      }
    }
  }

  PromotionMessage(com.google.protobuf.CodedInputStream input, byte fromParser) throws com.google.protobuf.InvalidProtocolBufferException {
    this(input);
  }

  public static PromotionMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final PromotionMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Converts a String label to UTF-8 once and caches the ByteString back into label, so later
   * calls reuse it.
   */
  private com.google.protobuf.ByteString getLabelBytes() {
    Object ref = label;
    com.google.protobuf.ByteString bytes;
    if (ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      label = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString) ref;
    }
    return bytes;
  }

  private void initFields() {
    sequence = 0L;
    label = "";
    rank = 0;
    payload = com.google.protobuf.ByteString.EMPTY;
    kind = EventType.APPS;
    flags = 0;
  }

  public static PromotionMessageBuilder newBuilder() {
    return PromotionMessageBuilder.create();
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Called first so that the label bytes are cached and the size is memoized before writing.
    getSerializedSize();
    if ((bitField & 1) == 1) {
      output.writeInt64(1, sequence);
    }
    if ((bitField & 2) == 2) {
      output.writeBytes(2, getLabelBytes());
    }
    if ((bitField & 4) == 4) {
      output.writeInt32(3, rank);
    }
    if ((bitField & 8) == 8) {
      output.writeBytes(4, payload);
    }
    if ((bitField & 0x10) == 16) {
      output.writeEnum(5, kind.number);
    }
    if ((bitField & 0x20) == 32) {
      output.writeInt32(6, flags);
    }
  }

  @Override
  public final boolean isInitialized() {
    // Always true, because the memo starts at -1 and is only ever set to 1.
    boolean initialized = true;
    byte memoized = memoizedIsInitialized;
    if (memoized != -1) {
      if (memoized != 1) {
        initialized = false;
      }
    } else {
      memoizedIsInitialized = 1;
    }
    return initialized;
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size == -1) {
      size = 0;
      if ((bitField & 1) == 1) {
        // This is the first term, so it assigns rather than adds.
        size = com.google.protobuf.CodedOutputStream.computeInt64Size(1, sequence) + 0;
      }
      if ((bitField & 2) == 2) {
        size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getLabelBytes());
      }
      if ((bitField & 4) == 4) {
        size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, rank);
      }
      if ((bitField & 8) == 8) {
        size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, payload);
      }
      if ((bitField & 0x10) == 16) {
        size += com.google.protobuf.CodedOutputStream.computeEnumSize(5, kind.number);
      }
      if ((bitField & 0x20) == 32) {
        size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, flags);
      }
      memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  public final PromotionMessageBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final PromotionMessageBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
}
