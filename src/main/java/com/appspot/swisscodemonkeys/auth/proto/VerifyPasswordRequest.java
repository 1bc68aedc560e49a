package com.appspot.swisscodemonkeys.auth.proto;

import java.io.IOException;

/**
 * Logs in with an e-mail address and a hashed password.
 */
public final class VerifyPasswordRequest extends com.google.a.k implements VerifyPasswordRequestOrBuilder {
  public static com.google.a.x<VerifyPasswordRequest> PARSER = new VerifyPasswordRequestParser();
  private static final VerifyPasswordRequest defaultInstance = new VerifyPasswordRequest((byte) 0);
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  int bitField;
  // field 1, a String or its bytes
  Object email;
  // field 2 (hashed), a String or its bytes
  Object password;

  static {
    defaultInstance.initFields();
  }

  private VerifyPasswordRequest() {
    super((byte) 0);
  }

  // Used for the default instance, whose fields are set in the static block.
  private VerifyPasswordRequest(byte noInit) {
  }

  VerifyPasswordRequest(char fromBuilder) {
    this();
  }

  private VerifyPasswordRequest(com.google.a.g input) throws com.google.a.p {
    initFields();
    boolean done = false;
    while (!done) {
      try {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            bitField |= 0x1;
            email = input.e();
            break;
          case 18:
            bitField |= 0x2;
            password = input.e();
            break;
          default:
            // Unknown fields are skipped and dropped.
            if (!input.b(tag)) {
              done = true;
            }
            break;
        }
      } catch (com.google.a.p e) {
        // The partially parsed message goes with the exception so a builder can still merge it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        com.google.a.p exception = new com.google.a.p(e.getMessage());
        exception.a = this;
        throw exception;
      }
    }
  }

  VerifyPasswordRequest(com.google.a.g input, byte fromParser) throws com.google.a.p {
    this(input);
  }

  public static VerifyPasswordRequest getDefaultInstance() {
    return defaultInstance;
  }

  private com.google.a.d getEmailBytes() {
    Object ref = email;
    if (ref instanceof String) {
      // The String is encoded once and the bytes replace it.
      com.google.a.d bytes = com.google.a.d.a((String) ref);
      email = bytes;
      return bytes;
    }
    return (com.google.a.d) ref;
  }

  private com.google.a.d getPasswordBytes() {
    Object ref = password;
    if (ref instanceof String) {
      // The String is encoded once and the bytes replace it.
      com.google.a.d bytes = com.google.a.d.a((String) ref);
      password = bytes;
      return bytes;
    }
    return (com.google.a.d) ref;
  }

  private void initFields() {
    email = "";
    password = "";
  }

  public static VerifyPasswordRequestBuilder newBuilder() {
    return VerifyPasswordRequestBuilder.create();
  }

  @Override
  public final void a(com.google.a.h output) throws IOException {
    // Sizes are computed and cached before writing.
    d();
    if ((bitField & 0x1) == 0x1) {
      output.a(1, getEmailBytes());
    }
    if ((bitField & 0x2) == 0x2) {
      output.a(2, getPasswordBytes());
    }
  }

  @Override
  public final boolean c() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // Every field is optional.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final int d() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((bitField & 0x1) == 0x1) {
      size += com.google.a.h.b(1, getEmailBytes());
    }
    if ((bitField & 0x2) == 0x2) {
      size += com.google.a.h.b(2, getPasswordBytes());
    }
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
}
