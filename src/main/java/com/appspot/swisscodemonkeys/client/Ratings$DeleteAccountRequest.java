package com.appspot.swisscodemonkeys.client;

import com.google.a.g;
import com.google.a.h;
import com.google.a.k;
import com.google.a.p;
import com.google.a.v;
import com.google.a.x;
import java.io.IOException;

/**
 * Request message with no fields. Anything on the wire is skipped as unknown.
 */
public             final class Ratings$DeleteAccountRequest extends
        k implements Ratings$DeleteAccountRequestOrBuilder {
  private Ratings$DeleteAccountRequest() {
    super((byte) 0);
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }

  private Ratings$DeleteAccountRequest(byte x0) {}

  Ratings$DeleteAccountRequest(char x0) {
      this();
  }
/**
 * Every nonzero tag is skipped. Parsing ends at a zero tag or a tag that cannot be skipped.
 */
private Ratings$DeleteAccountRequest(g input) throws p {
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
            }
          } catch (p e) {
            // Attaches the partial message so a caller can recover it after the failure.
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

  Ratings$DeleteAccountRequest(g input, byte x0) throws p {
    this(input);
  }

  public static x<Ratings$DeleteAccountRequest> parser = new DeleteAccountRequestParser();

  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean c() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes nothing. The size call only fills the cache.
   */
  @Override
  public final void a(h output) {
    d();
  }

  private int memoizedSerializedSize = -1;
  @Override
  public final int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // With no fields, the serialized size is always 0.
    size = 0;
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  public static Ratings$DeleteAccountRequest getDefaultInstance() {
    return defaultInstance;
  }

  private static final Ratings$DeleteAccountRequest defaultInstance = new Ratings$DeleteAccountRequest(
        (byte) 0);

  public static Ratings$DeleteAccountRequest$Builder newBuilder() { return Ratings$DeleteAccountRequest$Builder.create(); }
  @Override
  public final v g() { return newBuilder(); }
  @Override
  public final v f() { return newBuilder().mergeFrom(this); }
}
