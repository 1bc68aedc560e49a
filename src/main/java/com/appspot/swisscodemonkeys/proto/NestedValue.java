package com.appspot.swisscodemonkeys.proto;

import java.io.IOException;

/**
 * The login signature sent with every request: the account id and the signature for the
 * client (secure or insecure) that sends it.
 */
public final class NestedValue extends com.google.protobuf.GeneratedMessageLite implements NestedValueOrBuilder {
  /**
   * Shared parser; each parse builds a new message from the stream.
   */
  public static com.google.protobuf.Parser<NestedValue> PARSER = new NestedValueParser();
  private static final NestedValue defaultInstance = new NestedValue((byte) 0);
  /**
   * -1 means not yet computed; 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until getSerializedSize first runs, and the cached byte count after that.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Bit 0x1 marks accountId as present and 0x2 marks signature; only present fields are written.
   */
  int bitField0;
  // field 1, a String or its bytes
  Object accountId;
  // field 2, a String or its bytes
  Object signature;

  static {
    // Done here because the default instance is made with the constructor that skips initFields.
    defaultInstance.initFields();
  }

  private NestedValue() {
  }

  // Used for the default instance, whose fields are set in the static block.
  private NestedValue(byte noInit) {
  }

  NestedValue(char fromBuilder) {
    this();
  }

  private NestedValue(com.google.protobuf.CodedInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
    // Fields start empty, so a field missing from the stream reads as an empty string.
    initFields();
    boolean done = false;
    while (!done) {
      try {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the end of the input.
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2.
          case 10:
            bitField0 |= 0x1;
            // Stored as bytes, so writing needs no re-encoding.
            accountId = input.readBytes();
            break;
          // Tag 18 is field 2 with the same wire type: (2 << 3) | 2.
          case 18:
            bitField0 |= 0x2;
            signature = input.readBytes();
            break;
          default:
            // Unknown fields are skipped and dropped.
            if (!input.skipField(tag)) {
              // skipField returns false on an end-group tag, and that also ends this message.
              done = true;
            }
            break;
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partially parsed message goes with the exception so a builder can still merge it.
        e.setUnfinishedMessage(this);
        throw e;
      } catch (IOException e) {
        // Other I/O errors are wrapped, so callers see only the protocol exception, still carrying
        // the partial message.
        com.google.protobuf.InvalidProtocolBufferException exception = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
        exception.setUnfinishedMessage(this);
        throw exception;
      }
    }
  }

  NestedValue(com.google.protobuf.CodedInputStream input, byte fromParser) throws com.google.protobuf.InvalidProtocolBufferException {
    this(input);
  }

  public static NestedValue getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final NestedValue getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static NestedValueBuilder newBuilderFrom(NestedValue prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  private com.google.protobuf.ByteString getAccountIdBytes() {
    Object ref = accountId;
    if (ref instanceof String) {
      // The String is encoded once and the bytes replace it.
      com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      accountId = bytes;
      return bytes;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  private com.google.protobuf.ByteString getSignatureBytes() {
    Object ref = signature;
    if (ref instanceof String) {
      // The String is encoded once and the bytes replace it.
      com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      signature = bytes;
      return bytes;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  private void initFields() {
    accountId = "";
    signature = "";
  }

  public static NestedValueBuilder newBuilder() {
    return NestedValueBuilder.create();
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Sizes are computed and cached before writing.
    getSerializedSize();
    // Fields are written by their bits, not their content. Example: with only bit 0x1 set, just
    // field 1 is written.
    if ((bitField0 & 0x1) == 0x1) {
      output.writeBytes(1, getAccountIdBytes());
    }
    if ((bitField0 & 0x2) == 0x2) {
      output.writeBytes(2, getSignatureBytes());
    }
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // Every field is optional.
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
    if ((bitField0 & 0x1) == 0x1) {
      // computeBytesSize counts the tag, the length prefix and the bytes.
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getAccountIdBytes());
    }
    if ((bitField0 & 0x2) == 0x2) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getSignatureBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final NestedValueBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final NestedValueBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
}
