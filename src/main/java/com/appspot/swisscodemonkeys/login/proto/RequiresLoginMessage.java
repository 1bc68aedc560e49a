package com.appspot.swisscodemonkeys.login.proto;

import java.io.IOException;

/**
 * Reply of RPC extension 2: tells the client its stored login is no longer accepted.
 */
public final class RequiresLoginMessage extends com.google.a.k implements RequiresLoginMessageOrBuilder {
  public static com.google.a.x<RequiresLoginMessage> PARSER = new RequiresLoginMessageParser();
  private static final RequiresLoginMessage defaultInstance = new RequiresLoginMessage((byte) 0);
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  int bitField;
  // field 1
  public boolean requiresLogin;

  static {
    defaultInstance.initFields();
  }

  private RequiresLoginMessage() {
    super((byte) 0);
  }

  // Used for the default instance, whose fields are set in the static block.
  private RequiresLoginMessage(byte noInit) {
  }

  RequiresLoginMessage(char fromBuilder) {
    this();
  }

  private RequiresLoginMessage(com.google.a.g input) throws com.google.a.p {
    initFields();
    boolean done = false;
    while (!done) {
      try {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bitField |= 0x1;
            requiresLogin = input.d();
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

  RequiresLoginMessage(com.google.a.g input, byte fromParser) throws com.google.a.p {
    this(input);
  }

  public static RequiresLoginMessage getDefaultInstance() {
    return defaultInstance;
  }

  public static RequiresLoginMessage parseFrom(com.google.a.d data) throws com.google.a.p {
    return PARSER.a(data);
  }

  private void initFields() {
    requiresLogin = false;
  }

  public static RequiresLoginMessageBuilder newBuilder() {
    return RequiresLoginMessageBuilder.create();
  }

  @Override
  public final void a(com.google.a.h output) throws IOException {
    // Sizes are computed and cached before writing.
    d();
    if ((bitField & 0x1) == 0x1) {
      output.a(1, requiresLogin);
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
      // tag plus one byte for the bool value
      size += com.google.a.h.c(1) + 1;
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
