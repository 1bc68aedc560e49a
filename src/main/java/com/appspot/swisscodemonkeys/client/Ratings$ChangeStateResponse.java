/*
 * Message holding one optional boolean, field 1, together with its wire encoding. The parsing
 * constructor stores tag 8 into value, setting bit 0x1 of bitField0, and skips every other tag.
 * writeTo and getSerializedSize emit and count the field only when that bit is set. Sizes and the
 * initialization check are cached after their first call. Builders create new instances through
 * the package-private char constructor.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;

public             final class Ratings$ChangeStateResponse extends
        GeneratedMessageLite implements Ratings$ChangeStateResponseOrBuilder {
  /**
   * Both constructors leave bitField0 at zero, so value counts as absent until a parser or a
   * builder sets the bit.
   */
  private Ratings$ChangeStateResponse() {
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }

  private Ratings$ChangeStateResponse(byte noInit) {
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }

  /**
   * Entry point used by the builder's buildPartial, which then assigns value and bitField0
   * directly.
   */
  Ratings$ChangeStateResponse(char fromBuilder) {
      this();
  }
  
  private Ratings$ChangeStateResponse(CodedInputStream input) throws InvalidProtocolBufferException {
      initFields();
      boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              // a zero tag marks the end of the input
              case 0:
                done = true;
                break;
              // unknown field: skip it, stop if it cannot be skipped
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 = (1 << 3) | 0, which is field 1 as a varint. A repeated tag 8 overwrites
              // the earlier value.
              case 8: {
                bitField0 |= 0x00000001;
                value = input.readBool();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so the builder's readFrom can merge it.
            e.setUnfinishedMessage(this);
            throw e;
          } catch (IOException e) {
            // Other I/O failures are wrapped the same way, keeping their message text.
            InvalidProtocolBufferException error = new InvalidProtocolBufferException(
                e.getMessage());
            error.setUnfinishedMessage(this);
            throw error;
          }
        }
    }

  Ratings$ChangeStateResponse(CodedInputStream input, byte fromParser) throws InvalidProtocolBufferException {
    this(input);
  }

  /**
   * Used by the builder's readFrom through parsePartialFrom.
   */
  public static Parser<Ratings$ChangeStateResponse> parser = new ChangeStateResponseParser();

  /**
   * Bit 0x1 marks value as present, so an explicit false is still serialized.
   */
  int bitField0;
  boolean value;
  private void initFields() {
    value = false;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the size cache before writing; the returned value is ignored.
    getSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeBool(1, value);
    }
  }

  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Example: with value set, the size is 1 tag byte plus 1 value byte = 2; without it, the size
    // is 0.
    size = 0;
    // a boolean takes its tag plus one byte
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeTagSize(1) + 1;
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static Ratings$ChangeStateResponse getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Ratings$ChangeStateResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Its value is false and bitField0 is zero, so it serializes to zero bytes; builders compare
   * against it by identity in mergeFrom.
   */
  private static final Ratings$ChangeStateResponse defaultInstance;
  static {
    defaultInstance = new Ratings$ChangeStateResponse(
        (byte) 0);
    defaultInstance.initFields();
  }

  public static Ratings$ChangeStateResponse$Builder newBuilder() { return Ratings$ChangeStateResponse$Builder.create(); }
  @Override
  public final Ratings$ChangeStateResponse$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Creates a new builder and copies value into it only if its presence bit is set.
   */
  @Override
  public final Ratings$ChangeStateResponse$Builder toBuilder() { return newBuilder().mergeFrom(this); }
}
