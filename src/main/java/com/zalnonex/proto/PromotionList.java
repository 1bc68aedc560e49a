package com.zalnonex.proto;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A repeated list of PromotionMessage entries, stored as field 1.
 */
public final class PromotionList extends com.google.a.k implements PromotionListOrBuilder {
  public static com.google.a.x<PromotionList> PARSER = new PromotionListParser();
  private static final PromotionList DEFAULT_INSTANCE = new PromotionList((byte) 0);
  private byte memoizedIsInitialized;
  private int memoizedSerializedSize;
  // field 1
  public List<PromotionMessage> apps;

  static {
    DEFAULT_INSTANCE.apps = Collections.emptyList();
  }

  private PromotionList() {
    super((byte) 0);
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }

  // Used for the default instance, whose list is set in the static block.
  private PromotionList(byte noInit) {
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }

  PromotionList(char fromBuilder) {
    this();
  }

  private PromotionList(com.google.a.g input, com.google.a.j extensionRegistry) throws com.google.a.p {
    int mutableBits = 0;
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
    // Until the first entry is read, apps stays as the shared empty list.
    apps = Collections.emptyList();
    boolean done = false;
    try {
      while (!done) {
        try {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              // A mutable list is created lazily on the first app, and mutableBits tracks that it
              // was created.
              if ((mutableBits & 1) != 1) {
                apps = new ArrayList<>();
                mutableBits |= 1;
              }
              apps.add(input.a(PromotionMessage.PARSER, extensionRegistry));
              break;
            default:
              if (!input.b(tag)) {
                done = true;
              }
              break;
          }
        } catch (com.google.a.p e) {
          // The partially parsed list is attached to the exception.
          e.a = this;
          throw e;
        } catch (IOException e) {
          com.google.a.p exception = new com.google.a.p(e.getMessage());
          exception.a = this;
          throw exception;
        }
      }
    } finally {
      // Runs even on error, so a partial result is also exposed as unmodifiable.
      if ((mutableBits & 1) == 1) {
        apps = Collections.unmodifiableList(apps);
      }
    }
  }

  PromotionList(com.google.a.g input, com.google.a.j extensionRegistry, byte fromParser) throws com.google.a.p {
    this(input, extensionRegistry);
  }

  public static PromotionList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PromotionList parseFrom(InputStream stream) throws com.google.a.p {
    return PARSER.a(stream);
  }

  public static PromotionListBuilder newBuilder() {
    return PromotionListBuilder.create();
  }

  @Override
  public final void a(com.google.a.h output) throws IOException {
    d();
    for (int i = 0; i < apps.size(); i++) {
      output.a(1, apps.get(i));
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
      memoizedIsInitialized = 1;
    }
    return initialized;
  }

  @Override
  public final int d() {
    int size = memoizedSerializedSize;
    // Cached after the first computation. The list must not change afterwards.
    if (size == -1) {
      size = 0;
      for (int i = 0; i < apps.size(); i++) {
        size += com.google.a.h.b(1, apps.get(i));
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
