package com.zalnonex.proto.stats;

import java.io.IOException;

/**
 * The "StatsRequest" RPC: one StatsData batch at field 1, marked by bit 1 of bitField.
 */
public final class StatsRequest extends com.google.a.k implements StatsRequestOrBuilder {
  public static com.google.a.x<StatsRequest> PARSER = new StatsRequestParser();
  private static final StatsRequest defaultInstance = new StatsRequest((byte) 0);
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  int bitField;
  // field 1
  StatsData data;

  static {
    defaultInstance.data = StatsData.getDefaultInstance();
  }

  private StatsRequest() {
    super((byte) 0);
  }

  // Used for the default instance, whose field is set in the static block.
  private StatsRequest(byte noInit) {
  }

  StatsRequest(char fromBuilder) {
    this();
  }

  private StatsRequest(com.google.a.g input, com.google.a.j extensionRegistry) throws com.google.a.p {
    data = StatsData.getDefaultInstance();
    boolean done = false;
    while (!done) {
      try {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            StatsData value = input.a(StatsData.PARSER, extensionRegistry);
            // A repeated field 1 is merged into the one read before.
            if ((bitField & 0x1) == 0x1) {
              value = StatsData.newBuilder().mergeFrom(data).mergeFrom(value).build();
            }
            data = value;
            bitField |= 0x1;
            break;
          }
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

  StatsRequest(com.google.a.g input, com.google.a.j extensionRegistry, byte fromParser) throws com.google.a.p {
    this(input, extensionRegistry);
  }

  public static StatsRequest getDefaultInstance() {
    return defaultInstance;
  }

  public static StatsRequestBuilder newBuilder() {
    return StatsRequestBuilder.create();
  }

  @Override
  public final void a(com.google.a.h output) throws IOException {
    // Sizes are computed and cached before writing.
    d();
    if ((bitField & 0x1) == 0x1) {
      output.a(1, data);
    }
  }

  @Override
  public final boolean c() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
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
      size += com.google.a.h.b(1, data);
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
