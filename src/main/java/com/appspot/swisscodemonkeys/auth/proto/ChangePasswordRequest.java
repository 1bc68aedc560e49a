/*
 * Holds a protobuf-lite message with two optional bytes fields, the password and its confirmation,
 * each kept as either a String or a UTF-8 ByteString. Messages come from
 * ChangePasswordRequestParser, which calls the stream constructor, or from
 * ChangePasswordRequestBuilder, which fills the package-private fields directly. bitField records
 * which fields were present, and only those are written. Serialized size and the initialized check
 * are computed once and cached, so fields must not change after the first getSerializedSize or
 * writeTo call.
 */
package com.appspot.swisscodemonkeys.auth.proto;

import java.io.IOException;

/**
 * Sets a new password for the logged-in account; both fields carry the hashed password
 * and must match.
 */
public final class ChangePasswordRequest extends com.google.protobuf.GeneratedMessageLite implements ChangePasswordRequestOrBuilder {
  public static com.google.protobuf.Parser<ChangePasswordRequest> PARSER = new ChangePasswordRequestParser();
  /**
   * Built without reading anything; the static block below then gives it empty fields and no
   * presence bits.
   */
  private static final ChangePasswordRequest defaultInstance = new ChangePasswordRequest((byte) 0);
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; otherwise this holds the cached byte count.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Bit 0x1 marks field 1 as present, and bit 0x2 marks field 2.
   */
  int bitField;
  // field 1 (hashed), a String or its bytes
  Object password;
  // field 2 (hashed), a String or its bytes
  Object confirmPassword;

  static {
    defaultInstance.initFields();
  }

  private ChangePasswordRequest() {
  }

  // Used for the default instance, whose fields are set in the static block.
  private ChangePasswordRequest(byte noInit) {
  }

  /**
   * Used by the builder, which then sets the fields and bits itself.
   */
  ChangePasswordRequest(char fromBuilder) {
    this();
  }

  private ChangePasswordRequest(com.google.protobuf.CodedInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
    initFields();
    boolean done = false;
    while (!done) {
      try {
        // A tag is the field number shifted left by three plus the wire type. Field 1 as
        // length-delimited (type 2) gives 1<<3|2 = 10, field 2 gives 18, and 0 means end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            bitField |= 0x1;
            // Kept as raw bytes; a repeated field 1 overwrites the earlier value.
            password = input.readBytes();
            break;
          case 18:
            bitField |= 0x2;
            confirmPassword = input.readBytes();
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
        // Other read errors are turned into the protobuf exception type, with the partial message
        // attached.
        com.google.protobuf.InvalidProtocolBufferException exception = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
        exception.setUnfinishedMessage(this);
        throw exception;
      }
    }
  }

  ChangePasswordRequest(com.google.protobuf.CodedInputStream input, byte fromParser) throws com.google.protobuf.InvalidProtocolBufferException {
    this(input);
  }

  public static ChangePasswordRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final ChangePasswordRequest getDefaultInstanceForType() {
    return defaultInstance;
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

  private com.google.protobuf.ByteString getConfirmPasswordBytes() {
    Object ref = confirmPassword;
    if (ref instanceof String) {
      // The String is encoded once and the bytes replace it.
      com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      confirmPassword = bytes;
      return bytes;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  private void initFields() {
    password = "";
    confirmPassword = "";
  }

  public static ChangePasswordRequestBuilder newBuilder() {
    return ChangePasswordRequestBuilder.create();
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Computes the size first so it is cached before any bytes are written.
    getSerializedSize();
    if ((bitField & 0x1) == 0x1) {
      output.writeBytes(1, getPasswordBytes());
    }
    if ((bitField & 0x2) == 0x2) {
      output.writeBytes(2, getConfirmPasswordBytes());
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
      // computeBytesSize counts the tag, the length prefix and the data: a 5-byte password adds 1
      // + 1 + 5 = 7.
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getPasswordBytes());
    }
    if ((bitField & 0x2) == 0x2) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getConfirmPasswordBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final ChangePasswordRequestBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final ChangePasswordRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
}
