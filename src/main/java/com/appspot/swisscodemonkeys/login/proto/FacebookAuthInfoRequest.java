/*
 * Holds one optional string field, number 1 (accessToken), as a lite protobuf message. Parsing
 * through PARSER fills the field and sets bit 0x1 of bitField, while builders fill the same
 * package-private fields directly. Sizing and writing include the field only when that bit is set.
 * On first use a String value is encoded to UTF-8 bytes, which then replace it. Results of
 * isInitialized and getSerializedSize are cached in the memoized fields, where -1 means not yet
 * computed.
 */
package com.appspot.swisscodemonkeys.login.proto;

import java.io.IOException;

/**
 * Asks for the login of the Facebook user whose session token it carries.
 */
public final class FacebookAuthInfoRequest extends com.google.protobuf.GeneratedMessageLite implements FacebookAuthInfoRequestOrBuilder {
  public static com.google.protobuf.Parser<FacebookAuthInfoRequest> PARSER = new FacebookAuthInfoRequestParser();
  private static final FacebookAuthInfoRequest defaultInstance = new FacebookAuthInfoRequest((byte) 0);
  /**
   * Holds -1 until isInitialized runs, and 1 after that.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Holds -1 until getSerializedSize runs. The cache is never cleared, so accessToken and bitField
   * must not change after the first size or write call.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Bit 0x1 set means accessToken was read from the wire or merged in by a builder. Without the
   * bit, the token is neither sized nor written.
   */
  int bitField;
  // field 1, a String or its bytes
  Object accessToken;

  static {
    defaultInstance.initFields();
  }

  private FacebookAuthInfoRequest() {
  }

  // Used for the default instance, whose fields are set in the static block.
  private FacebookAuthInfoRequest(byte noInit) {
  }

  /**
   * Used by the builder's buildPartial, which assigns accessToken and bitField before returning
   * the message.
   */
  FacebookAuthInfoRequest(char fromBuilder) {
    this();
  }

  private FacebookAuthInfoRequest(com.google.protobuf.CodedInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
    initFields();
    boolean done = false;
    while (!done) {
      try {
        // Tag 0 marks the end of input. Tag 10 is field 1 with the length-delimited wire type, (1
        // << 3) | 2. A repeated field 1 overwrites the earlier value.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            bitField |= 0x1;
            // The value is kept as raw bytes, so getAccessTokenBytes returns it without encoding.
            accessToken = input.readBytes();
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
        // Other I/O failures are wrapped so callers see one exception type, still carrying the
        // partial message.
        com.google.protobuf.InvalidProtocolBufferException exception = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
        exception.setUnfinishedMessage(this);
        throw exception;
      }
    }
  }

  FacebookAuthInfoRequest(com.google.protobuf.CodedInputStream input, byte fromParser) throws com.google.protobuf.InvalidProtocolBufferException {
    this(input);
  }

  public static FacebookAuthInfoRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final FacebookAuthInfoRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  private com.google.protobuf.ByteString getAccessTokenBytes() {
    Object ref = accessToken;
    if (ref instanceof String) {
      // The String is encoded once and the bytes replace it.
      com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      accessToken = bytes;
      return bytes;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  private void initFields() {
    accessToken = "";
  }

  public static FacebookAuthInfoRequestBuilder newBuilder() {
    return FacebookAuthInfoRequestBuilder.create();
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Computing the size first fills the cache and replaces a String token with its bytes, so the
    // write below reuses them.
    getSerializedSize();
    if ((bitField & 0x1) == 0x1) {
      output.writeBytes(1, getAccessTokenBytes());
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
      // For a 100-byte token this adds 1 tag byte, 1 length byte and 100 data bytes, 102 in all.
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getAccessTokenBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final FacebookAuthInfoRequestBuilder toBuilder() {
    // The new builder shares this message's field reference instead of copying it.
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final FacebookAuthInfoRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
}
