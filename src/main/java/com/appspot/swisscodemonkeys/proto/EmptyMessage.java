package com.appspot.swisscodemonkeys.proto;

import java.io.IOException;

/**
 * Message with no fields. Every tag in the input is skipped.
 */
public final class EmptyMessage
      extends com.google.a.k
      implements EmptyMessageOrBuilder {
  public static com.google.a.x<EmptyMessage> PARSER = new EmptyMessageParser();
  private final static EmptyMessage DEFAULT_INSTANCE = new EmptyMessage((byte) 0);
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  private EmptyMessage() {
    super((byte) 0);
  }

  private EmptyMessage(byte noInit) {
  }

  EmptyMessage(char unused) {
    this();
  }
  
  private EmptyMessage(
      final com.google.a.g input) {
    try {
      boolean done = false;
      while (!done) {
        try {
          // makes the checked parse exception catchable here
          if (false) {
            throw (com.google.a.p) null;
          }
          final int tag = input.a();
          // Tag 0 ends the input. Any other tag is skipped, and the loop stops if skipping fails.
          switch (tag) {
            case 0: {
              done = true;
              break;
            }
            default: {
              if (!input.b(tag)) {
                done = true;
              }
              break;
            }
          }
        } catch (com.google.a.p e) {
          // Attaches this partial message so that callers can merge it.
          e.a = this;
          throw e;
        } catch (IOException e) {
          com.google.a.p exception = new com.google.a.p(e.getMessage());
          exception.a = this;
          throw exception;
        }
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  EmptyMessage(final com.google.a.g input, byte unused) {
    this(input);
  }

  public static EmptyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EmptyMessageBuilder newBuilder() {
    return EmptyMessageBuilder.create();
  }
  
  @java.lang.Override
  public final void a(
      final com.google.a.h output) {
    // Nothing is written; only the size is computed, and it is always 0.
    d();
  }

  @java.lang.Override
  public final boolean c() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public final int d() {
    int size = memoizedSerializedSize;
    if (size == -1) {
      // The size is always 0 and is cached on the first call.
      memoizedSerializedSize = 0;
      size = 0;
    }
    return size;
  }

  @java.lang.Override
  public final com.google.a.v f() {
    return newBuilder().mergeFrom(this);
  }

  @java.lang.Override
  public final com.google.a.v g() {
    return newBuilder();
  }

  @java.lang.Override
  protected final java.lang.Object writeReplace() {
    return super.writeReplace();
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
