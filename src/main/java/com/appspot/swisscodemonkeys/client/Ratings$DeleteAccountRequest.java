/*
 * Message type with no fields. The parsing constructor skips every tag until it reaches a zero tag
 * or one that skipField declines, so all input content is dropped. writeTo writes no bytes and
 * getSerializedSize always returns 0. One shared default instance is created when the class loads,
 * and builders create further instances through the char constructor.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;

public             final class Ratings$DeleteAccountRequest extends
        GeneratedMessageLite implements Ratings$DeleteAccountRequestOrBuilder {
  private Ratings$DeleteAccountRequest() {
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }

  /**
   * Unlike the no-argument constructor, it does not reassign the memo fields; they keep their
   * declared value of -1.
   */
  private Ratings$DeleteAccountRequest(byte noInit) {}

  Ratings$DeleteAccountRequest(char fromBuilder) {
      this();
  }
/**
 * Example: the input bytes 0x08 0x05 (field 1 as a varint with value 5) are skipped, leaving an
 * empty message.
 */
private Ratings$DeleteAccountRequest(CodedInputStream input) throws InvalidProtocolBufferException {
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
            }
          } catch (InvalidProtocolBufferException e) {
            e.setUnfinishedMessage(this);
            throw e;
          } catch (IOException e) {
            InvalidProtocolBufferException error = new InvalidProtocolBufferException(
                e.getMessage());
            error.setUnfinishedMessage(this);
            throw error;
          }
        }
    }

  Ratings$DeleteAccountRequest(CodedInputStream input, byte fromParser) throws InvalidProtocolBufferException {
    this(input);
  }

  /**
   * Used by the builder's readFrom through parsePartialFrom.
   */
  public static Parser<Ratings$DeleteAccountRequest> parser = new DeleteAccountRequestParser();

  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * There is nothing to write; the size call only fills the cache, which is why no IOException is
   * declared.
   */
  @Override
  public final void writeTo(CodedOutputStream output) {
    getSerializedSize();
  }

  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // With no fields the size is always 0, cached after the first call.
    size = 0;
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static Ratings$DeleteAccountRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Ratings$DeleteAccountRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Created at class load with no initialization step, since there are no fields to set.
   */
  private static final Ratings$DeleteAccountRequest defaultInstance = new Ratings$DeleteAccountRequest(
        (byte) 0);

  public static Ratings$DeleteAccountRequest$Builder newBuilder() { return Ratings$DeleteAccountRequest$Builder.create(); }
  @Override
  public final Ratings$DeleteAccountRequest$Builder newBuilderForType() { return newBuilder(); }
  @Override
  public final Ratings$DeleteAccountRequest$Builder toBuilder() { return newBuilder().mergeFrom(this); }
}
