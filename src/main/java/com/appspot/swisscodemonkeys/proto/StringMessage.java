package com.appspot.swisscodemonkeys.proto;

import java.io.IOException;

/**
 * Message with a single optional text field, field 1. Bit 1 of bitField0 marks it as present.
 */
public final class StringMessage
      extends com.google.a.k
      implements StringMessageOrBuilder {
  public static com.google.a.x<StringMessage> PARSER = new StringMessageParser();
  /**
   * Built without initialization; the static block below gives it an empty text.
   */
  private final static StringMessage DEFAULT_INSTANCE = new StringMessage((byte) 0);
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  /**
   * Holds either a String or the bytes type. It is converted to bytes lazily on first
   * serialization.
   */
  java.lang.Object text;
  int bitField0;

  static {
    DEFAULT_INSTANCE.text = "";
  }

  private StringMessage() {
    super((byte) 0);
  }

  private StringMessage(byte noInit) {
  }

  StringMessage(char unused) {
    this();
  }

  private StringMessage(
      final com.google.a.g input) {
    try {
      // Text defaults to empty when field 1 is absent from the input.
      text = "";
      boolean done = false;
      while (!done) {
        try {
          // makes the checked parse exception catchable here
          if (false) {
            throw (com.google.a.p) null;
          }
          final int tag = input.a();
          // Tag 0 means end of input. Tag 10 is field 1 with wire type 2, length-delimited. Other
          // tags are skipped, and the loop stops if skipping fails.
          switch (tag) {
            case 0: {
              done = true;
              break;
            }
            case 10: {
              bitField0 |= 0x00000001;
              text = input.e();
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
          // Attaches this partial message to the exception so that builders can keep what was
          // parsed.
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

  StringMessage(final com.google.a.g input, byte unused) {
    this(input);
  }

  public static StringMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private com.google.a.d getTextBytes() {
    final java.lang.Object ref = text;
    com.google.a.d bytes;
    if (ref instanceof String) {
      bytes = com.google.a.d.a((String) ref);
      // Caches the byte form, so later size and write calls do not encode it again.
      text = bytes;
    } else {
      bytes = (com.google.a.d) ref;
    }
    return bytes;
  }

  public static StringMessageBuilder newBuilder() {
    return StringMessageBuilder.create();
  }

  @java.lang.Override
  public final void a(
      final com.google.a.h output)
                      throws IOException {
    // Computes and memoizes the size first, which also converts the text to bytes.
    d();
    if ((bitField0 & 0x00000001) == 0x00000001) {
      output.a(1, getTextBytes());
    }
  }

  @java.lang.Override
  public final boolean c() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // With no required fields this always caches true.
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public final int d() {
    int size = memoizedSerializedSize;
    // -1 means not computed yet. The size is cached, so the message must not change after its
    // first use.
    if (size == -1) {
      size = 0;
      if ((bitField0 & 0x00000001) == 0x00000001) {
        size += com.google.a.h.b(1, getTextBytes());
      }
      memoizedSerializedSize = size;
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
