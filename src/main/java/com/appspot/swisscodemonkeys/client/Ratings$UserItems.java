package com.appspot.swisscodemonkeys.client;

/**
 * Message holding a repeated list of StoreItem and a repeated list of string tags.
 */
public final class Ratings$UserItems extends
    com.google.a.k
    implements Ratings$UserItemsOrBuilder {
  public static com.google.a.x<Ratings$UserItems> PARSER =
      new UserItemsParser();

  private static final Ratings$UserItems defaultInstance =
      new Ratings$UserItems((byte) 0);

  static {
    defaultInstance.initFields();
  }

  private Ratings$UserItems() {
    super((byte) 0);
  }
  private Ratings$UserItems(byte noInit) {}

  Ratings$UserItems(char unused) {
    this();
  }

  public static Ratings$UserItems getDefaultInstance() {
    return defaultInstance;
  }

  private Ratings$UserItems(
      com.google.a.g input,
      com.google.a.j extensionRegistry)
      throws com.google.a.p {
    initFields();
    // Tracks which lists were allocated here, so only those are wrapped read-only once parsing
    // ends.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!input.b(tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 length-delimited, one StoreItem per occurrence; tag 18 is field 2,
          // one string per occurrence.
          case 10: {
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              items = new java.util.ArrayList<Ratings$StoreItem>();
              mutable_bitField0_ |= 0x00000001;
            }
            items.add(input.a(Ratings$StoreItem.PARSER, extensionRegistry));
            break;
          }
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              tags = new com.google.a.q();
              mutable_bitField0_ |= 0x00000002;
            }
            tags.a(input.e());
            break;
          }
        }
      }
    } catch (com.google.a.p e) {
      e.a = this;
      throw e;
    } catch (java.io.IOException e) {
      com.google.a.p exception = new com.google.a.p(e.getMessage());
      exception.a = this;
      throw exception;
    } finally {
      // Runs even on failure, so the partial message attached to the exception also has read-only
      // lists.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        items = java.util.Collections.unmodifiableList(items);
      }
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        tags = new com.google.a.ad(tags);
      }
    }
  }

  Ratings$UserItems(
      com.google.a.g input,
      com.google.a.j extensionRegistry,
      byte unused)
      throws com.google.a.p {
    this(input, extensionRegistry);
  }

  public java.util.List<Ratings$StoreItem> items;
  public com.google.a.r tags;

  private void initFields() {
    // Absent lists default to shared empty instances, never null.
    items = java.util.Collections.emptyList();
    tags = com.google.a.q.a;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean c() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void a(com.google.a.h output)
                      throws java.io.IOException {
    d();
    for (int i = 0; i < items.size(); i++) {
      output.a(1, items.get(i));
    }
    for (int i = 0; i < tags.size(); i++) {
      output.a(2, tags.a(i));
    }
  }

  private int memoizedSerializedSize = -1;
  @Override
  public final int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < items.size(); i++) {
      size += com.google.a.h
        .b(1, items.get(i));
    }
    {
      // Each tag costs its length-prefixed size plus one tag byte, because field 2's tag fits in
      // one byte; e.g. tags "ab" and "c" give (3 + 2) + 2 = 7.
      int dataSize = 0;
      for (int i = 0; i < tags.size(); i++) {
        dataSize += com.google.a.h
          .a(tags.a(i));
      }
      size += dataSize;
      // one tag byte per string
      size += 1 * tags.size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final java.lang.Object writeReplace() {
    return super.writeReplace();
  }

  public static Ratings$UserItems$Builder newBuilder() { return Ratings$UserItems$Builder.create(); }
  public static Ratings$UserItems$Builder newBuilder(Ratings$UserItems prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public final com.google.a.v f() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final com.google.a.v g() {
    return newBuilder();
  }
}
