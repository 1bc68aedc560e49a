package com.appspot.swisscodemonkeys.client;

import com.google.a.g;
import com.google.a.h;
import com.google.a.k;
import com.google.a.p;
import com.google.a.v;
import com.google.a.x;
import java.io.IOException;

/**
 * Response message with no fields. All input is skipped as unknown.
 */
public             final class Ratings$DeleteAccountResponse extends
        k implements Ratings$DeleteAccountResponseOrBuilder {
  private Ratings$DeleteAccountResponse() {
    super((byte) 0);
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }

  private Ratings$DeleteAccountResponse(byte x0) {}

  Ratings$DeleteAccountResponse(char x0) {
      this();
  }
/**
 * Parses until a zero tag or an unskippable tag, skipping everything else.
 */
private Ratings$DeleteAccountResponse(g input) throws p {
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
            // Attaches the partial message to the exception before rethrowing.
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

  Ratings$DeleteAccountResponse(g input, byte x0) throws p {
    this(input);
  }

  public static x<Ratings$DeleteAccountResponse> parser = new DeleteAccountResponseParser();

  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean c() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes no bytes. It only computes and caches the size.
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

    // Always 0, since there are no fields.
    size = 0;
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  public static Ratings$DeleteAccountResponse getDefaultInstance() {
    return defaultInstance;
  }

  private static final Ratings$DeleteAccountResponse defaultInstance = new Ratings$DeleteAccountResponse(
        (byte) 0);

  public static Ratings$DeleteAccountResponse$Builder newBuilder() { return Ratings$DeleteAccountResponse$Builder.create(); }
  @Override
  public final v g() { return newBuilder(); }
  @Override
  public final v f() { return newBuilder().mergeFrom(this); }
}
