package com.appspot.swisscodemonkeys.proto;

import java.io.IOException;

/**
 * Message with no fields; every field it reads is skipped and nothing is written.
 */
public final class Marker extends
    com.google.a.k implements
    MarkerOrBuilder {
  public static com.google.a.x<Marker> PARSER =
      new MarkerParser();
  private static final Marker defaultInstance =
    new Marker((byte) 0);
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  /**
   * Runs the base constructor, unlike the byte constructor used for the default instance.
   */
  private Marker() {
    super((byte) 0);
  }
  
  private Marker(byte unused) {
  }

  Marker(char unused) {
    this();
  }

  /**
   * Reads until the end of input, discarding every tag it meets.
   */
  private Marker(com.google.a.g input) {
    try {
      boolean done = false;
      while (!done) {
        try {
          // lets the checked parse exception be caught below
          if (false) {
            throw (com.google.a.p) null;
          }
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            default:
              if (!input.b(tag)) {
                done = true;
              }
              break;
          }
        } catch (com.google.a.p e) {
          // Attach the empty partial message so callers can see how far parsing got.
          e.a = this;
          throw e;
        } catch (IOException e) {
          com.google.a.p wrapped = new com.google.a.p(e.getMessage());
          wrapped.a = this;
          throw wrapped;
        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  Marker(com.google.a.g input, byte unused) {
    this(input);
  }

  public static Marker getDefaultInstance() {
    return defaultInstance;
  }

  public static MarkerBuilder newBuilder() {
    return MarkerBuilder.create();
  }
  
  @Override
  public final void a(final com.google.a.h output) {
    d();
  }
  
  @Override
  public final boolean c() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    size = 0;
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final com.google.a.v f() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final com.google.a.v g() {
    return newBuilder();
  }

  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
