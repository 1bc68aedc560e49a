/*
 * Protocol buffer lite message with one optional string, field 1, kept in text. Bit 0x1 of
 * bitField0 marks the field as present. Parsing sets the bit on tag 10 and stores the raw
 * ByteString, while StringMessageBuilder may store a String. writeTo and getSerializedSize emit
 * the field only when the bit is set; on first use they convert a String to UTF-8 bytes and cache
 * those bytes back in text. The serialised size is computed once and then cached.
 */
package com.appspot.swisscodemonkeys.proto;

import java.io.IOException;

public final class StringMessage
      extends com.google.protobuf.GeneratedMessageLite
      implements StringMessageOrBuilder {
  public static com.google.protobuf.Parser<StringMessage> PARSER = new StringMessageParser();
  private final static StringMessage DEFAULT_INSTANCE = new StringMessage((byte) 0);
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  /**
   * Holds either a String or a ByteString. getTextBytes replaces a String with its encoded bytes.
   */
  java.lang.Object text;
  int bitField0;

  static {
    // The default text is the empty string with bit 0x1 clear, so the default instance serialises
    // to zero bytes.
    DEFAULT_INSTANCE.text = "";
  }

  private StringMessage() {
  }

  private StringMessage(byte noInit) {
  }

  StringMessage(char unused) {
    this();
  }

  private StringMessage(
      final com.google.protobuf.CodedInputStream input) {
    try {
      // Reset to the empty string, so input without field 1 still leaves text non-null.
      text = "";
      boolean done = false;
      while (!done) {
        try {
          final int tag = input.readTag();
          switch (tag) {
            case 0: {
              done = true;
              break;
            }
            // Tag 10 is field 1 with wire type 2. A repeated field 1 overwrites the earlier bytes.
            case 10: {
              bitField0 |= 0x00000001;
              text = input.readBytes();
              break;
            }
            default: {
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

  StringMessage(final com.google.protobuf.CodedInputStream input, byte unused) {
    this(input);
  }

  public static StringMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final StringMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Example: text "hi" is encoded to a two-byte ByteString and stored back, so later calls skip
   * the encoding step.
   */
  private com.google.protobuf.ByteString getTextBytes() {
    final java.lang.Object ref = text;
    com.google.protobuf.ByteString bytes;
    if (ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      text = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString) ref;
    }
    return bytes;
  }

  public static StringMessageBuilder newBuilder() {
    return StringMessageBuilder.create();
  }

  @java.lang.Override
  public final void writeTo(
      final com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    getSerializedSize();
    if ((bitField0 & 0x00000001) == 0x00000001) {
      output.writeBytes(1, getTextBytes());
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
        // The size is the tag, plus the length prefix, plus the bytes; for "hi" that is 1 + 1 + 2
        // = 4.
        size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getTextBytes());
      }
      // Cached, so later calls skip this computation.
      memoizedSerializedSize = size;
    }
    return size;
  }

  @java.lang.Override
  public final StringMessageBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @java.lang.Override
  public final StringMessageBuilder newBuilderForType() {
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
