/*
 * Message type with no fields, used as an empty response. Parsing reads and discards tags until a
 * zero tag, or until skipField declines a tag. writeTo writes no bytes and getSerializedSize
 * always yields 0, caching it on first use. A single default instance is built when the class
 * loads, and builders make new instances through the char constructor.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;

public             final class Ratings$DeleteAccountResponse extends
        GeneratedMessageLite implements Ratings$DeleteAccountResponseOrBuilder {
  private Ratings$DeleteAccountResponse() {
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }

  /**
   * Leaves the memo fields at their declared -1, so the default instance computes its cached
   * values on first use.
   */
  private Ratings$DeleteAccountResponse(byte noInit) {}

  Ratings$DeleteAccountResponse(char fromBuilder) {
      this();
  }
/**
 * Every tag other than 0 goes to the default branch. For example, a length-delimited field 2 with
 * tag 18 = (2 << 3) | 2 is skipped along with its payload.
 */
private Ratings$DeleteAccountResponse(CodedInputStream input) throws InvalidProtocolBufferException {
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
            // Attaches the partial message so the builder's readFrom can merge it before
            // rethrowing.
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

  Ratings$DeleteAccountResponse(CodedInputStream input, byte fromParser) throws InvalidProtocolBufferException {
    this(input);
  }

  /**
   * Used by the builder's readFrom through parsePartialFrom.
   */
  public static Parser<Ratings$DeleteAccountResponse> parser = new DeleteAccountResponseParser();

  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output) {
    // Fills the size cache only; an empty message contributes no bytes.
    getSerializedSize();
  }

  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static Ratings$DeleteAccountResponse getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Ratings$DeleteAccountResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Created once at class load with no field initialization, since the message holds no data.
   */
  private static final Ratings$DeleteAccountResponse defaultInstance = new Ratings$DeleteAccountResponse(
        (byte) 0);

  public static Ratings$DeleteAccountResponse$Builder newBuilder() { return Ratings$DeleteAccountResponse$Builder.create(); }
  @Override
  public final Ratings$DeleteAccountResponse$Builder newBuilderForType() { return newBuilder(); }
  @Override
  public final Ratings$DeleteAccountResponse$Builder toBuilder() { return newBuilder().mergeFrom(this); }
}
