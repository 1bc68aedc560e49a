/*
 * Holds two optional string fields, number 1 (email) and number 2 (password), as a lite protobuf
 * message. Parsing through PARSER fills the fields it finds and sets bit 0x1 or 0x2 of bitField
 * for each. Builders fill the same package-private fields directly. Sizing and writing handle only
 * fields whose bit is set, in field-number order. Each String value is encoded to UTF-8 once, and
 * the bytes replace it. Results of isInitialized and getSerializedSize are cached, where -1 means
 * not yet computed.
 */
package com.appspot.swisscodemonkeys.auth.proto;

import java.io.IOException;

/**
 * Logs in with an e-mail address and a hashed password.
 */
public final class VerifyPasswordRequest extends com.google.protobuf.GeneratedMessageLite implements VerifyPasswordRequestOrBuilder {
  public static com.google.protobuf.Parser<VerifyPasswordRequest> PARSER = new VerifyPasswordRequestParser();
  private static final VerifyPasswordRequest defaultInstance = new VerifyPasswordRequest((byte) 0);
  private byte memoizedIsInitialized = -1;
  /**
   * The cache is never cleared, so no field or bit may change after the first size or write call.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Bit 0x1 marks email as present and bit 0x2 marks password. An unset bit keeps its field out of
   * the size and the output, even when the field holds a value.
   */
  int bitField;
  // field 1, a String or its bytes
  Object email;
  // field 2 (hashed), a String or its bytes
  Object password;

  static {
    defaultInstance.initFields();
  }

  private VerifyPasswordRequest() {
  }

  // Used for the default instance, whose fields are set in the static block.
  private VerifyPasswordRequest(byte noInit) {
  }

  /**
   * Used by the builder's buildPartial, which assigns both fields and bitField before returning
   * the message.
   */
  VerifyPasswordRequest(char fromBuilder) {
    this();
  }

  private VerifyPasswordRequest(com.google.protobuf.CodedInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
    initFields();
    boolean done = false;
    while (!done) {
      try {
        // Tag 10 is field 1 and tag 18 is field 2, (2 << 3) | 2; both use the length-delimited
        // wire type. A repeated tag replaces the earlier value.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            bitField |= 0x1;
            email = input.readBytes();
            break;
          case 18:
            bitField |= 0x2;
            // The value is kept as raw bytes, so getPasswordBytes returns it without encoding.
            password = input.readBytes();
            break;
          default:
            // Unknown fields are skipped and dropped.
            if (!input.skipField(tag)) {
              // skipField returns false on an end-group tag, which also ends this message.
              done = true;
            }
            break;
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partially parsed message goes with the exception so a builder can still merge it.
        e.setUnfinishedMessage(this);
        throw e;
      } catch (IOException e) {
        // Other I/O failures are wrapped into the protobuf exception type, with the partial
        // message attached.
        com.google.protobuf.InvalidProtocolBufferException exception = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
        exception.setUnfinishedMessage(this);
        throw exception;
      }
    }
  }

  VerifyPasswordRequest(com.google.protobuf.CodedInputStream input, byte fromParser) throws com.google.protobuf.InvalidProtocolBufferException {
    this(input);
  }

  public static VerifyPasswordRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final VerifyPasswordRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  private com.google.protobuf.ByteString getEmailBytes() {
    Object ref = email;
    if (ref instanceof String) {
      // The String is encoded once and the bytes replace it.
      com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      email = bytes;
      return bytes;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  private com.google.protobuf.ByteString getPasswordBytes() {
    Object ref = password;
    if (ref instanceof String) {
      // The String is encoded once and the bytes replace it.
      com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      password = bytes;
      return bytes;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  private void initFields() {
    email = "";
    password = "";
  }

  public static VerifyPasswordRequestBuilder newBuilder() {
    return VerifyPasswordRequestBuilder.create();
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Computing the size first fills the cache and turns any String field into bytes, so the
    // writes below reuse them.
    getSerializedSize();
    // Fields are written in number order, email first and then password.
    if ((bitField & 0x1) == 0x1) {
      output.writeBytes(1, getEmailBytes());
    }
    if ((bitField & 0x2) == 0x2) {
      output.writeBytes(2, getPasswordBytes());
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
    if ((bitField & 0x1) == 0x1) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getEmailBytes());
    }
    if ((bitField & 0x2) == 0x2) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getPasswordBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final VerifyPasswordRequestBuilder toBuilder() {
    // The new builder shares this message's field references instead of copying them.
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final VerifyPasswordRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
}
