package com.appspot.swisscodemonkeys.client;

import com.google.a.g;
import com.google.a.h;
import com.google.a.k;
import com.google.a.p;
import com.google.a.v;
import com.google.a.x;
import java.io.IOException;

/**
 * Response message with a single optional boolean, field 1.
 */
public             final class Ratings$ChangeStateResponse extends
        k implements Ratings$ChangeStateResponseOrBuilder {
  private Ratings$ChangeStateResponse() {
    super((byte) 0);
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }

  private Ratings$ChangeStateResponse(byte x0) {
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }

  Ratings$ChangeStateResponse(char x0) {
      this();
  }
  
  /**
   * Reads until a zero tag. A repeated field 1 keeps its last value, and unknown fields are
   * skipped.
   */
  private Ratings$ChangeStateResponse(g input) throws p {
      initFields();
      boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              // a zero tag marks the end of the input
              case 0:
                done = true;
                break;
              // unknown field: skip it, stop if it cannot be skipped
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                bitField0 |= 0x00000001;
                value = input.d();
                break;
              }
            }
          } catch (p e) {
            // Attaches the partial message to the exception so a builder can merge what was read.
            e.a = this;
            throw e;
          } catch (IOException e) {
            p error = new p(
                e.getMessage());
            error.a = this;
            throw error;
          }
        }
    }

  Ratings$ChangeStateResponse(g input, byte x0) throws p {
    this(input);
  }

  public static x<Ratings$ChangeStateResponse> parser = new ChangeStateResponseParser();

  int bitField0;
  boolean value;
  private void initFields() {
    value = false;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean c() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void a(h output)
                      throws IOException {
    d();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.a(1, value);
    }
  }

  private int memoizedSerializedSize = -1;
  @Override
  public final int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // a boolean takes its tag plus one byte
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += h
        .c(1) + 1;
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  public static Ratings$ChangeStateResponse getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * Shared empty instance returned by getDefaultInstance and recognised by identity in the
   * builder's merge.
   */
  private static final Ratings$ChangeStateResponse defaultInstance;
  static {
    defaultInstance = new Ratings$ChangeStateResponse(
        (byte) 0);
    defaultInstance.initFields();
  }

  public static Ratings$ChangeStateResponse$Builder newBuilder() { return Ratings$ChangeStateResponse$Builder.create(); }
  @Override
  public final v g() { return newBuilder(); }
  @Override
  public final v f() { return newBuilder().mergeFrom(this); }
}
