/*
 * Carries a single StatsData batch on the wire. Parsing reads field 1 (tag 10) into data, merging
 * repeated copies, and skips every other field. Writing and sizing emit data only when bit 0x1 is
 * set. StatsRequestBuilder fills data and bitField directly through the char constructor. The size
 * and initialized results are cached after the first call.
 */
package com.zalnonex.proto.stats;

import java.io.IOException;

/**
 * The "StatsRequest" RPC: one StatsData batch at field 1, marked by bit 1 of bitField.
 */
public final class StatsRequest extends com.google.protobuf.GeneratedMessageLite implements StatsRequestOrBuilder {
  public static com.google.protobuf.Parser<StatsRequest> PARSER = new StatsRequestParser();
  private static final StatsRequest defaultInstance = new StatsRequest((byte) 0);
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  int bitField;
  // field 1
  StatsData data;

  static {
    // Done in a static block after construction, so the default request's data is the default
    // batch and never null.
    defaultInstance.data = StatsData.getDefaultInstance();
  }

  private StatsRequest() {
  }

  // Used for the default instance, whose field is set in the static block.
  private StatsRequest(byte noInit) {
  }

  StatsRequest(char fromBuilder) {
    this();
  }

  private StatsRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    // Without field 1 in the stream, data stays the default batch and bit 0x1 stays clear, so
    // writeTo emits nothing and the serialized size is 0.
    data = StatsData.getDefaultInstance();
    boolean done = false;
    while (!done) {
      try {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            StatsData value = input.readMessage(StatsData.PARSER, extensionRegistry);
            // A repeated field 1 is merged into the one read before.
            if ((bitField & 0x1) == 0x1) {
              // Example: two field 1 entries, each with one event, give a batch with both events,
              // first then second; set scalar fields of the second win.
              value = StatsData.newBuilder().mergeFrom(data).mergeFrom(value).build();
            }
            data = value;
            bitField |= 0x1;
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
        // Non-protobuf I/O errors are rewrapped with the same partial message attached.
        com.google.protobuf.InvalidProtocolBufferException exception = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
        exception.setUnfinishedMessage(this);
        throw exception;
      }
    }
  }

  StatsRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry, byte fromParser) throws com.google.protobuf.InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  public static StatsRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final StatsRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static StatsRequestBuilder newBuilder() {
    return StatsRequestBuilder.create();
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Caches sizes first, including the nested batch's, before writing.
    getSerializedSize();
    if ((bitField & 0x1) == 0x1) {
      output.writeMessage(1, data);
    }
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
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
    if ((bitField & 0x1) == 0x1) {
      // Example: a batch of 5 bytes costs 1 tag byte + 1 length byte + 5 = 7.
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, data);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final StatsRequestBuilder toBuilder() {
    // Shares the data reference; a later merge builds a new batch rather than changing this one.
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final StatsRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
}
