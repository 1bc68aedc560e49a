package com.appspot.swisscodemonkeys.auth.proto;

import java.io.IOException;

/**
 * Sets a new password for the logged-in account; both fields carry the hashed password
 * and must match.
 */
public final class ChangePasswordRequest extends com.google.a.k implements ChangePasswordRequestOrBuilder {
  public static com.google.a.x<ChangePasswordRequest> PARSER = new ChangePasswordRequestParser();
  private static final ChangePasswordRequest defaultInstance = new ChangePasswordRequest((byte) 0);
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  int bitField;
  // field 1 (hashed), a String or its bytes
  Object password;
  // field 2 (hashed), a String or its bytes
  Object confirmPassword;

  static {
    defaultInstance.initFields();
  }

  private ChangePasswordRequest() {
    super((byte) 0);
  }

  // Used for the default instance, whose fields are set in the static block.
  private ChangePasswordRequest(byte noInit) {
  }

  ChangePasswordRequest(char fromBuilder) {
    this();
  }

  private ChangePasswordRequest(com.google.a.g input) throws com.google.a.p {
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
            password = input.e();
            break;
          case 18:
            bitField |= 0x2;
            confirmPassword = input.e();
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

  ChangePasswordRequest(com.google.a.g input, byte fromParser) throws com.google.a.p {
    this(input);
  }

  public static ChangePasswordRequest getDefaultInstance() {
    return defaultInstance;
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

  private com.google.a.d getConfirmPasswordBytes() {
    Object ref = confirmPassword;
    if (ref instanceof String) {
      // The String is encoded once and the bytes replace it.
      com.google.a.d bytes = com.google.a.d.a((String) ref);
      confirmPassword = bytes;
      return bytes;
    }
    return (com.google.a.d) ref;
  }

  private void initFields() {
    password = "";
    confirmPassword = "";
  }

  public static ChangePasswordRequestBuilder newBuilder() {
    return ChangePasswordRequestBuilder.create();
  }

  @Override
  public final void a(com.google.a.h output) throws IOException {
    // Sizes are computed and cached before writing.
    d();
    if ((bitField & 0x1) == 0x1) {
      output.a(1, getPasswordBytes());
    }
    if ((bitField & 0x2) == 0x2) {
      output.a(2, getConfirmPasswordBytes());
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
      size += com.google.a.h.b(1, getPasswordBytes());
    }
    if ((bitField & 0x2) == 0x2) {
      size += com.google.a.h.b(2, getConfirmPasswordBytes());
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
