/*
 * Protocol buffer lite message type with no fields. Parsing reads tags until the end of input and
 * skips each field it meets. Serialising writes no bytes, and the serialised size is 0. Instances
 * come from the shared default instance, from the stream constructor used by EmptyMessageParser,
 * or from EmptyMessageBuilder through the package-private char constructor.
 */
package com.appspot.swisscodemonkeys.proto;

import java.io.IOException;

public final class EmptyMessage
      extends com.google.protobuf.GeneratedMessageLite
      implements EmptyMessageOrBuilder {
  public static com.google.protobuf.Parser<EmptyMessage> PARSER = new EmptyMessageParser();
  /**
   * Created with the byte constructor and returned by both getDefaultInstance methods.
   */
  private final static EmptyMessage DEFAULT_INSTANCE = new EmptyMessage((byte) 0);
  /**
   * -1 means not yet computed. isInitialized then stores 1, because there are no required fields
   * to check.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  private EmptyMessage() {
  }

  private EmptyMessage(byte noInit) {
  }

  EmptyMessage(char unused) {
    this();
  }
  
  private EmptyMessage(
      final com.google.protobuf.CodedInputStream input) {
    try {
      boolean done = false;
      while (!done) {
        try {
          // Tag 0 means end of input. Any other tag is skipped, and the loop also stops when
          // skipField returns false, which happens for an end-group tag.
          final int tag = input.readTag();
          switch (tag) {
            case 0: {
              done = true;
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
          // Attaching the partly read message lets EmptyMessageBuilder merge what was read before
          // the error.
          e.setUnfinishedMessage(this);
          throw e;
        } catch (IOException e) {
          // Plain I/O errors are rewrapped, so callers always see InvalidProtocolBufferException
          // carrying the unfinished message.
          com.google.protobuf.InvalidProtocolBufferException exception = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
          exception.setUnfinishedMessage(this);
          throw exception;
        }
      }
    } catch (Throwable e) {
      // The constructor declares no checked exceptions, so the parse error escapes through
      // sneakyThrow.
      throw sneakyThrow(e);
    }
  }

  EmptyMessage(final com.google.protobuf.CodedInputStream input, byte unused) {
    this(input);
  }

  public static EmptyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final EmptyMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public static EmptyMessageBuilder newBuilder() {
    return EmptyMessageBuilder.create();
  }
  
  @java.lang.Override
  public final void writeTo(
      final com.google.protobuf.CodedOutputStream output) {
    // There is nothing to write; this call only fills the size cache.
    getSerializedSize();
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
    // With no fields the size is 0, and it is cached on the first call.
    if (size == -1) {
      memoizedSerializedSize = 0;
      size = 0;
    }
    return size;
  }

  @java.lang.Override
  public final EmptyMessageBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @java.lang.Override
  public final EmptyMessageBuilder newBuilderForType() {
    return newBuilder();
  }

  @java.lang.Override
  protected final java.lang.Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged. The
    // RuntimeException return type lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
