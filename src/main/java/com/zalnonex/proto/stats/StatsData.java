/*
 * Holds one stats batch and converts it to and from the protobuf wire format. A parse runs the
 * stream constructor, which reads tags until end of input, fills fields and their presence bits,
 * and leaves events read-only. StatsDataBuilder.buildPartial instead assigns the same package
 * fields through the char constructor. writeTo and getSerializedSize emit each singular field only
 * when its bit is set, plus every event in the list. The size and initialized results are cached
 * on first call, so fields must not change afterwards.
 */
package com.zalnonex.proto.stats;

import com.appspot.swisscodemonkeys.proto.EmptyMessage;
import com.zalnonex.proto.PromotionMessage;

import scm.proto.ChangeStateMetadata;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One batch of logged events with the client that sends it. Each presence bit in bitField is the
 * field number's bit: 0x1 version, 0x2 config, 0x8 clientId, 0x800000 metadata (field 24).
 */
public final class StatsData extends com.google.protobuf.GeneratedMessageLite implements StatsDataOrBuilder {
  public static com.google.protobuf.Parser<StatsData> PARSER = new StatsDataParser();
  private static final StatsData defaultInstance = new StatsData((byte) 0);
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  int bitField;
  // field 1, a String or its bytes
  Object version;
  // field 2
  EmptyMessage config;
  // field 3
  List<PromotionMessage> events;
  // field 4, a String or its bytes
  Object clientId;
  // field 24
  ChangeStateMetadata metadata;

  static {
    // Runs after defaultInstance is created, since the byte constructor leaves every field null.
    defaultInstance.initFields();
  }

  private StatsData() {
  }

  // Used for the default instance, whose fields are set in the static block.
  private StatsData(byte noInit) {
  }

  /**
   * Builder path: fields stay null here and StatsDataBuilder.buildPartial assigns every one,
   * including bitField.
   */
  StatsData(char fromBuilder) {
    this();
  }

  private StatsData(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    // Defaults first, so fields absent from the stream read as empty strings, default messages or
    // an empty list.
    initFields();
    // Local ownership bit for events, kept out of bitField since events has no presence bit in the
    // message.
    int mutableBits = 0;
    boolean done = false;
    try {
      while (!done) {
        try {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Each tag is the field number times 8 plus wire type 2 for length-delimited data:
            // field 1 gives 10, field 24 gives 194.
            case 10:
              bitField |= 0x1;
              version = input.readBytes();
              break;
            case 18:
              bitField |= 0x2;
              config = input.readMessage(EmptyMessage.PARSER, extensionRegistry);
              break;
            case 26:
              // The list is created on the first event.
              if ((mutableBits & 0x4) != 0x4) {
                events = new ArrayList<PromotionMessage>();
                mutableBits |= 0x4;
              }
              events.add(input.readMessage(PromotionMessage.PARSER, extensionRegistry));
              break;
            case 34:
              bitField |= 0x8;
              clientId = input.readBytes();
              break;
            case 194: {
              ChangeStateMetadata value = input.readMessage(ChangeStateMetadata.PARSER, extensionRegistry);
              // A repeated field 24 is merged into the one read before.
              if ((bitField & 0x800000) == 0x800000) {
                value = ChangeStateMetadata.newBuilder(metadata).mergeFrom(value).buildPartial();
              }
              metadata = value;
              bitField |= 0x800000;
              break;
            }
            default:
              // Unknown fields are skipped and dropped.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partially parsed message goes with the exception so a builder can still merge it.
          e.setUnfinishedMessage(this);
          throw e;
        } catch (IOException e) {
          // Other I/O errors are rewrapped so callers only see the protobuf exception type, with
          // the partial message attached.
          com.google.protobuf.InvalidProtocolBufferException exception = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
          exception.setUnfinishedMessage(this);
          throw exception;
        }
      }
    } finally {
      // Runs on success and failure alike, so the partial message attached to an exception also
      // gets a read-only list.
      if ((mutableBits & 0x4) == 0x4) {
        events = Collections.unmodifiableList(events);
      }
    }
  }

  StatsData(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry, byte fromParser) throws com.google.protobuf.InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  public static StatsData getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final StatsData getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * For "1.0" the first call takes the String branch and stores and returns its three UTF-8 bytes;
   * later calls take the cast path.
   */
  private com.google.protobuf.ByteString getVersionBytes() {
    Object ref = version;
    if (ref instanceof String) {
      // The String is encoded once and the bytes replace it.
      com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      version = bytes;
      return bytes;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  private com.google.protobuf.ByteString getClientIdBytes() {
    Object ref = clientId;
    if (ref instanceof String) {
      com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      clientId = bytes;
      return bytes;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  private void initFields() {
    version = "";
    config = EmptyMessage.getDefaultInstance();
    events = Collections.emptyList();
    clientId = "";
    metadata = ChangeStateMetadata.getDefaultInstance();
  }

  public static StatsDataBuilder newBuilder() {
    return StatsDataBuilder.create();
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Fills the size cache, including nested messages' sizes, before any bytes are written.
    getSerializedSize();
    if ((bitField & 0x1) == 0x1) {
      output.writeBytes(1, getVersionBytes());
    }
    if ((bitField & 0x2) == 0x2) {
      output.writeMessage(2, config);
    }
    // Events have no presence bit: an empty list writes nothing, and each element is written as
    // its own field 3 entry in list order.
    for (int i = 0; i < events.size(); i++) {
      output.writeMessage(3, events.get(i));
    }
    if ((bitField & 0x8) == 0x8) {
      output.writeBytes(4, getClientIdBytes());
    }
    if ((bitField & 0x800000) == 0x800000) {
      output.writeMessage(24, metadata);
    }
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // Every field is optional, and so are the fields of the nested messages.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Example: with only version "ab" set, the size is 1 tag byte + 1 length byte + 2 data bytes =
    // 4.
    if ((bitField & 0x1) == 0x1) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getVersionBytes());
    }
    if ((bitField & 0x2) == 0x2) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, config);
    }
    for (int i = 0; i < events.size(); i++) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, events.get(i));
    }
    if ((bitField & 0x8) == 0x8) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getClientIdBytes());
    }
    if ((bitField & 0x800000) == 0x800000) {
      // Tag 194 needs two varint bytes, so field 24 costs one more tag byte than the lower fields.
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(24, metadata);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final StatsDataBuilder toBuilder() {
    // Copies set fields and shares the events list; the builder copies that list before its first
    // add.
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final StatsDataBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
}
