/*
 * Represents a message with no fields. The stream constructor reads and discards every field until
 * end of input or an end-group tag. writeTo writes nothing, and getSerializedSize is always 0,
 * memoized like the other messages. MarkerBuilder creates instances through the char constructor.
 */
package com.appspot.swisscodemonkeys.proto;

import java.io.IOException;

public final class Marker extends
    com.google.protobuf.GeneratedMessageLite implements
    MarkerOrBuilder {
  public static com.google.protobuf.Parser<Marker> PARSER =
      new MarkerParser();
  /**
   * Shared empty instance returned by getDefaultInstance; MarkerBuilder.mergeFrom tests for it by
   * identity.
   */
  private static final Marker defaultInstance =
    new Marker((byte) 0);
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  private Marker() {
  }
  
  private Marker(byte unused) {
  }

  Marker(char unused) {
    this();
  }

  private Marker(com.google.protobuf.CodedInputStream input) {
    try {
      boolean done = false;
      while (!done) {
        try {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default:
              // Every field is unknown here, so all are skipped and dropped; skipField returns
              // false on an end-group tag, which ends the message.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attach the instance so MarkerBuilder.mergeFromStream can retrieve it from the
          // exception.
          e.setUnfinishedMessage(this);
          throw e;
        } catch (IOException e) {
          com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
          wrapped.setUnfinishedMessage(this);
          throw wrapped;
        }
      }
    } catch (Throwable t) {
      // Rethrows the original exception unwrapped, though the constructor declares no checked
      // exceptions.
      throw sneakyThrow(t);
    }
  }

  Marker(com.google.protobuf.CodedInputStream input, byte unused) {
    this(input);
  }

  public static Marker getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Marker getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static MarkerBuilder newBuilder() {
    return MarkerBuilder.create();
  }
  
  @Override
  public final void writeTo(final com.google.protobuf.CodedOutputStream output) {
    // Only memoizes the size, which is 0; an empty message has no bytes to write.
    getSerializedSize();
  }
  
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // No required fields, so this is always true.
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    size = 0;
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final MarkerBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final MarkerBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
