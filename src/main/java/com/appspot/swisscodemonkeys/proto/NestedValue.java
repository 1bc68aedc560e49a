package com.appspot.swisscodemonkeys.proto;

import java.io.IOException;

/**
 * The login signature sent with every request: the account id and the signature for the
 * client (secure or insecure) that sends it.
 */
public final class NestedValue extends com.google.a.k implements NestedValueOrBuilder {
  public static com.google.a.x<NestedValue> PARSER = new NestedValueParser();
  private static final NestedValue defaultInstance = new NestedValue((byte) 0);
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  int bitField0;
  // field 1, a String or its bytes
  Object accountId;
  // field 2, a String or its bytes
  Object signature;

  static {
    defaultInstance.initFields();
  }

  private NestedValue() {
    super((byte) 0);
  }

  // Used for the default instance, whose fields are set in the static block.
  private NestedValue(byte noInit) {
  }

  NestedValue(char fromBuilder) {
    this();
  }

  private NestedValue(com.google.a.g input) throws com.google.a.p {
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
            bitField0 |= 0x1;
            accountId = input.e();
            break;
          case 18:
            bitField0 |= 0x2;
            signature = input.e();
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

  NestedValue(com.google.a.g input, byte fromParser) throws com.google.a.p {
    this(input);
  }

  public static NestedValue getDefaultInstance() {
    return defaultInstance;
  }

  public static NestedValueBuilder newBuilderFrom(NestedValue prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  private com.google.a.d getAccountIdBytes() {
    Object ref = accountId;
    if (ref instanceof String) {
      // The String is encoded once and the bytes replace it.
      com.google.a.d bytes = com.google.a.d.a((String) ref);
      accountId = bytes;
      return bytes;
    }
    return (com.google.a.d) ref;
  }

  private com.google.a.d getSignatureBytes() {
    Object ref = signature;
    if (ref instanceof String) {
      // The String is encoded once and the bytes replace it.
      com.google.a.d bytes = com.google.a.d.a((String) ref);
      signature = bytes;
      return bytes;
    }
    return (com.google.a.d) ref;
  }

  private void initFields() {
    accountId = "";
    signature = "";
  }

  public static NestedValueBuilder newBuilder() {
    return NestedValueBuilder.create();
  }

  @Override
  public final void a(com.google.a.h output) throws IOException {
    // Sizes are computed and cached before writing.
    d();
    if ((bitField0 & 0x1) == 0x1) {
      output.a(1, getAccountIdBytes());
    }
    if ((bitField0 & 0x2) == 0x2) {
      output.a(2, getSignatureBytes());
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
    if ((bitField0 & 0x1) == 0x1) {
      size += com.google.a.h.b(1, getAccountIdBytes());
    }
    if ((bitField0 & 0x2) == 0x2) {
      size += com.google.a.h.b(2, getSignatureBytes());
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
