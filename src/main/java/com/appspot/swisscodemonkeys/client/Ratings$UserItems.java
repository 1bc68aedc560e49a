/*
 * Immutable protobuf-lite message with a repeated Ratings$StoreItem field 1 and a repeated string
 * field 2. The parsing constructor appends each occurrence to a newly created list. Local bits
 * track which lists it created, and its finally block makes those read-only even when parsing
 * fails. writeTo emits all items, then all tags. getSerializedSize computes and memoizes the same
 * byte count. Builders come from Ratings$UserItems$Builder through newBuilder or toBuilder.
 */
package com.appspot.swisscodemonkeys.client;

public final class Ratings$UserItems extends
    com.google.protobuf.GeneratedMessageLite
    implements Ratings$UserItemsOrBuilder {
  public static com.google.protobuf.Parser<Ratings$UserItems> PARSER =
      new UserItemsParser();

  private static final Ratings$UserItems defaultInstance =
      new Ratings$UserItems((byte) 0);

  static {
    defaultInstance.initFields();
  }

  private Ratings$UserItems() {
  }
  private Ratings$UserItems(byte noInit) {}

  Ratings$UserItems(char unused) {
    this();
  }

  public static Ratings$UserItems getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Ratings$UserItems getDefaultInstanceForType() {
    return defaultInstance;
  }

  private Ratings$UserItems(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    initFields();
    // Local bits recording which lists this constructor allocated: 0x01 items, 0x02 tags.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 length-delimited (1 << 3 | 2), one embedded StoreItem per
          // occurrence.
          case 10: {
            // The first occurrence replaces the shared empty list with a private one that later
            // occurrences append to.
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              items = new java.util.ArrayList<Ratings$StoreItem>();
              mutable_bitField0_ |= 0x00000001;
            }
            items.add(input.readMessage(Ratings$StoreItem.PARSER, extensionRegistry));
            break;
          }
          // Tag 18 is field 2 length-delimited, one tag string per occurrence.
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              tags = new com.google.protobuf.LazyStringArrayList();
              mutable_bitField0_ |= 0x00000002;
            }
            // Stored as bytes; the lazy list decodes to String only when read as a string.
            tags.add(input.readBytes());
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      e.setUnfinishedMessage(this);
      throw e;
    } catch (java.io.IOException e) {
      com.google.protobuf.InvalidProtocolBufferException exception = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
      exception.setUnfinishedMessage(this);
      throw exception;
    } finally {
      // Runs on success and failure alike, so the unfinished message attached to an exception also
      // exposes read-only lists.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        items = java.util.Collections.unmodifiableList(items);
      }
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        tags = new com.google.protobuf.UnmodifiableLazyStringList(tags);
      }
    }
  }

  Ratings$UserItems(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry,
      byte unused)
      throws com.google.protobuf.InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  /**
   * Public and read directly by the builder's mergeFrom and assigned by its buildPartial.
   */
  public java.util.List<Ratings$StoreItem> items;
  public com.google.protobuf.LazyStringList tags;

  private void initFields() {
    items = java.util.Collections.emptyList();
    tags = com.google.protobuf.LazyStringArrayList.EMPTY;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    getSerializedSize();
    // Items are written before tags, and each list keeps its element order.
    for (int i = 0; i < items.size(); i++) {
      output.writeMessage(1, items.get(i));
    }
    for (int i = 0; i < tags.size(); i++) {
      // getByteString yields the encoded form whether the entry is held as bytes or as a String.
      output.writeBytes(2, tags.getByteString(i));
    }
  }

  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < items.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, items.get(i));
    }
    {
      int dataSize = 0;
      // computeBytesSizeNoTag counts the length prefix plus the bytes, so a tag "abc" costs 1 + 3
      // = 4 here, plus one more below for its tag byte.
      for (int i = 0; i < tags.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeBytesSizeNoTag(tags.getByteString(i));
      }
      size += dataSize;
      // one tag byte per string
      size += 1 * tags.size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final java.lang.Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  /**
   * Builders start empty; newBuilder(prototype) then copies a message into one.
   */
  public static Ratings$UserItems$Builder newBuilder() { return Ratings$UserItems$Builder.create(); }
  public static Ratings$UserItems$Builder newBuilder(Ratings$UserItems prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public final Ratings$UserItems$Builder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final Ratings$UserItems$Builder newBuilderForType() {
    return newBuilder();
  }
}
