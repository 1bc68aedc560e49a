package com.zalnonex.proto;

import com.zalnonex.proto.stats.EventType;

import java.io.IOException;

/**
 * Message with six optional fields. Each field's presence is tracked by its own bit in bitField,
 * from 1 up to 0x20.
 */
public final class PromotionMessage extends com.google.a.k implements PromotionMessageOrBuilder {
  public static com.google.a.x<PromotionMessage> PARSER = new PromotionParser();
  private static final PromotionMessage DEFAULT_INSTANCE = new PromotionMessage((byte) 0);
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  int bitField;
  // field 1
  long sequence;
  // field 2, either a String or its bytes
  Object label;
  // field 3
  int rank;
  // field 4
  com.google.a.d payload;
  // field 5
  EventType kind;
  // field 6
  int flags;

  static {
    DEFAULT_INSTANCE.initFields();
  }

  private PromotionMessage() {
    super((byte) 0);
  }

  // Used for the default instance, whose fields are set in the static block.
  private PromotionMessage(byte noInit) {
  }

  PromotionMessage(char fromBuilder) {
    this();
  }

  private PromotionMessage(com.google.a.g input) throws com.google.a.p {
    initFields();
    boolean done = false;
    while (!done) {
      try {
        // The tag is the field number shifted left by 3, plus the wire type. For example, 18 is
        // field 2, length-delimited. A tag of 0 marks the end of input.
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bitField |= 1;
            sequence = input.b();
            break;
          case 18:
            bitField |= 2;
            label = input.e();
            break;
          case 24:
            bitField |= 4;
            rank = input.g();
            break;
          case 34:
            bitField |= 8;
            payload = input.e();
            break;
          case 40: {
            EventType value = EventType.forNumber(input.g());
            // Unknown enum values are skipped.
            if (value != null) {
              bitField |= 0x10;
              kind = value;
            }
            break;
          }
          case 48:
            bitField |= 0x20;
            flags = input.g();
            break;
          default:
            // Unknown fields are skipped. When the skip call returns false, parsing stops.
            if (!input.b(tag)) {
              done = true;
            }
            break;
        }
      } catch (com.google.a.p e) {
        // The partially parsed message is attached to the exception so a builder can still merge
        // it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        com.google.a.p exception = new com.google.a.p(e.getMessage());
        exception.a = this;
        throw exception;
      }
    }
  }

  PromotionMessage(com.google.a.g input, byte fromParser) throws com.google.a.p {
    this(input);
  }

  public static PromotionMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private com.google.a.d getLabelBytes() {
    Object ref = label;
    com.google.a.d bytes;
    if (ref instanceof String) {
      bytes = com.google.a.d.a((String) ref);
      // The String is converted to bytes once and cached in label, replacing the String.
      label = bytes;
    } else {
      bytes = (com.google.a.d) ref;
    }
    return bytes;
  }

  private void initFields() {
    sequence = 0L;
    label = "";
    rank = 0;
    payload = com.google.a.d.a;
    kind = EventType.APPS;
    flags = 0;
  }

  public static PromotionMessageBuilder newBuilder() {
    return PromotionMessageBuilder.create();
  }

  @Override
  public final void a(com.google.a.h output) throws IOException {
    // Sizes are computed and cached before writing.
    d();
    if ((bitField & 1) == 1) {
      output.a(1, sequence);
    }
    if ((bitField & 2) == 2) {
      output.a(2, getLabelBytes());
    }
    if ((bitField & 4) == 4) {
      output.a(3, rank);
    }
    if ((bitField & 8) == 8) {
      output.a(4, payload);
    }
    if ((bitField & 0x10) == 16) {
      output.c(5, kind.number);
    }
    if ((bitField & 0x20) == 32) {
      output.a(6, flags);
    }
  }

  @Override
  public final boolean c() {
    boolean initialized = true;
    byte memoized = memoizedIsInitialized;
    if (memoized != -1) {
      if (memoized != 1) {
        initialized = false;
      }
    } else {
      // Every field is optional, so the message always counts as initialized.
      memoizedIsInitialized = 1;
    }
    return initialized;
  }

  @Override
  public final int d() {
    int size = memoizedSerializedSize;
    // Computed once and cached. This assumes the message does not change after it is built.
    if (size == -1) {
      size = 0;
      if ((bitField & 1) == 1) {
        size = com.google.a.h.b(1, sequence) + 0;
      }
      if ((bitField & 2) == 2) {
        size += com.google.a.h.b(2, getLabelBytes());
      }
      if ((bitField & 4) == 4) {
        size += com.google.a.h.d(3, rank);
      }
      if ((bitField & 8) == 8) {
        size += com.google.a.h.b(4, payload);
      }
      if ((bitField & 0x10) == 16) {
        size += com.google.a.h.f(5, kind.number);
      }
      if ((bitField & 0x20) == 32) {
        size += com.google.a.h.d(6, flags);
      }
      memoizedSerializedSize = size;
    }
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
