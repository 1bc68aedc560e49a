/*
 * Immutable response message with one optional boolean, success, as field 1. The stream
 * constructor decodes it, skipping unknown fields, and writeTo and getSerializedSize encode it
 * only when bit 1 of bitField0_ is set. The builder writes success and bitField0_ directly after
 * creating it through the char constructor, and both caches start at -1, meaning not yet computed.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;

public final class Ratings$GcmRegisterResponse extends
    com.google.protobuf.GeneratedMessageLite implements Ratings$GcmRegisterResponseOrBuilder {
  public static com.google.protobuf.Parser<Ratings$GcmRegisterResponse> PARSER =
      new GcmRegisterResponseParser();
  private static final Ratings$GcmRegisterResponse defaultInstance =
      new Ratings$GcmRegisterResponse((byte) 0);
  private byte memoizedIsInitialized;
  private int memoizedSerializedSize;
  boolean success;
  int bitField0_;

  static {
    // The default instance keeps bitField0_ at 0, so it encodes to zero bytes.
    defaultInstance.success = false;
  }

  private Ratings$GcmRegisterResponse() {
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }

  private Ratings$GcmRegisterResponse(byte noInit) {
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }

  Ratings$GcmRegisterResponse(char fromBuilder) {
    this();
  }

  private Ratings$GcmRegisterResponse(com.google.protobuf.CodedInputStream input) {
    try {
      int done = 0;
      memoizedIsInitialized = -1;
      memoizedSerializedSize = -1;
      // success starts false, so a stream without field 1 yields false with bit 1 clear.
      success = false;
      while (done == 0) {
        try {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = 1;
                continue;
              // Tag 8 is field 1 with the varint wire type: 1 shifted left three bits, OR 0.
              case 8:
                bitField0_ |= 0x00000001;
                success = input.readBool();
                continue;
              default:
                // Any other field is skipped; skipField returns false on an end-group tag, which
                // ends decoding.
                if (!input.skipField(tag)) {
                  done = 1;
                }
                continue;
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly decoded message rides on the exception; plain IOExceptions are wrapped
            // the same way below.
            e.setUnfinishedMessage(this);
            throw e;
          } catch (IOException e) {
            com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
          }
        } catch (Throwable e) {
          throw e;
        }
      }
    } catch (Throwable thrown) {
      // sneakyThrow passes checked exceptions out of a constructor that declares none.
      throw sneakyThrow(thrown);
    }
  }

  Ratings$GcmRegisterResponse(com.google.protobuf.CodedInputStream input, byte fromParser) {
    this(input);
  }

  public static Ratings$GcmRegisterResponse getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Ratings$GcmRegisterResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static Ratings$GcmRegisterResponse$Builder newBuilder() {
    return Ratings$GcmRegisterResponse$Builder.create();
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Fills the size cache before writing.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBool(1, success);
    }
  }

  @Override
  public final boolean isInitialized() {
    boolean initialized = true;
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      if (isInitialized != 1) {
        initialized = false;
      }
    } else {
      // No field is required, so the first call caches 1 and the result is always true.
      memoizedIsInitialized = 1;
    }
    return initialized;
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size == -1) {
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeTagSize(1) is one byte and a bool one more, so a set field costs 2 bytes; an
        // unset one leaves size 0.
        size = com.google.protobuf.CodedOutputStream.computeTagSize(1) + 1 + 0;
      }
      memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  public final Ratings$GcmRegisterResponse$Builder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final Ratings$GcmRegisterResponse$Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
