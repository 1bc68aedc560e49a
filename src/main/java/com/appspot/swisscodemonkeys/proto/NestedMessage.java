/*
 * Protocol buffer lite message with one optional sub-message, field 1, holding a NestedValue. Bit
 * 0x1 of bitField0 records whether the field is present. Parsing sets the bit when it reads tag
 * 10, and writeTo and getSerializedSize include the field only when the bit is set. The default
 * instance and every parsed message start with NestedValue's default instance as value, and the
 * serialised size is cached after its first computation.
 */
package com.appspot.swisscodemonkeys.proto;

import java.io.IOException;

public final class NestedMessage
      extends com.google.protobuf.GeneratedMessageLite
      implements NestedMessageOrBuilder {
  public static com.google.protobuf.Parser<NestedMessage> PARSER = new NestedMessageParser();
  private final static NestedMessage DEFAULT_INSTANCE = new NestedMessage((byte) 0);
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  /**
   * Never null on the default instance or on a parsed message; it holds NestedValue's default
   * until field 1 is read.
   */
  NestedValue value;
  /**
   * Presence bits; 0x1 means value was read or set.
   */
  int bitField0;

  static {
    // This runs after DEFAULT_INSTANCE is constructed, so the singleton's value is NestedValue's
    // default rather than null.
    DEFAULT_INSTANCE.value = NestedValue.getDefaultInstance();
  }

  private NestedMessage() {
  }

  private NestedMessage(byte noInit) {
  }

  NestedMessage(char unused) {
    this();
  }
  
  private NestedMessage(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      value = NestedValue.getDefaultInstance();
      boolean done = false;
      while (!done) {
        try {
          final int tag = input.readTag();
          switch (tag) {
            case 0: {
              done = true;
              break;
            }
            // Tag 10 is field 1 shifted left by 3, combined with wire type 2 (length-delimited):
            // the sub-message.
            case 10: {
              NestedValueBuilder subBuilder = null;
              // When field 1 has already appeared in the stream, the earlier value is loaded into
              // a builder and the new one is passed to that builder's mergeFrom. The result is
              // therefore their merge rather than a plain replacement.
              if (((bitField0 & 0x00000001) == 0x00000001)) {
                subBuilder = NestedValue.newBuilderFrom(value);
              }
              value = input.readMessage(NestedValue.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(value);
                value = subBuilder.buildPartial();
              }
              // The bit is set only after a successful read, so an absent field leaves the bit
              // clear.
              bitField0 |= 0x00000001;
              break;
            }
            default: {
              // Unknown fields are skipped, and parsing ends when skipField returns false.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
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
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  NestedMessage(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry,
      byte unused) {
    this(input, extensionRegistry);
  }

  public static NestedMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final NestedMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public static NestedMessageBuilder newBuilder() {
    return NestedMessageBuilder.create();
  }

  @java.lang.Override
  public final void writeTo(
      final com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Computes and caches the size before the field is written.
    getSerializedSize();
    if ((bitField0 & 0x00000001) == 0x00000001) {
      output.writeMessage(1, value);
    }
  }

  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size == -1) {
      size = 0;
      if ((bitField0 & 0x00000001) == 0x00000001) {
        // computeMessageSize counts the tag, the length prefix and the sub-message's bytes.
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, value);
      }
      // Stored so that later calls return this value without recomputing it.
      memoizedSerializedSize = size;
    }
    return size;
  }

  @java.lang.Override
  public final NestedMessageBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @java.lang.Override
  public final NestedMessageBuilder newBuilderForType() {
    return newBuilder();
  }

  @java.lang.Override
  protected final java.lang.Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
