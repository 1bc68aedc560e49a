/*
 * Protocol buffer lite message holding a repeated field 1 of PromotionMessage entries. The stream
 * constructor, used when parsing, gathers entries into a list that is made unmodifiable when
 * reading stops, even on failure. writeTo and getSerializedSize walk the same list. The size is
 * memoized after its first computation, so the list must not change once serialization has
 * started.
 */
package com.zalnonex.proto;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PromotionList extends com.google.protobuf.GeneratedMessageLite implements PromotionListOrBuilder {
  public static com.google.protobuf.Parser<PromotionList> PARSER = new PromotionListParser();
  /**
   * Shared empty instance; the byte constructor leaves its list null, so the static block sets it
   * to an empty list.
   */
  private static final PromotionList DEFAULT_INSTANCE = new PromotionList((byte) 0);
  /**
   * In both memo fields, -1 means the value has not been computed yet.
   */
  private byte memoizedIsInitialized;
  private int memoizedSerializedSize;
  // field 1
  public List<PromotionMessage> apps;

  static {
    DEFAULT_INSTANCE.apps = Collections.emptyList();
  }

  private PromotionList() {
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

  private PromotionList(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    int mutableBits = 0;
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
    apps = Collections.emptyList();
    boolean done = false;
    try {
      while (!done) {
        try {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 with the length-delimited wire type ((1 << 3) | 2), and each
            // occurrence carries one embedded PromotionMessage.
            case 10:
              // Bit 1 of mutableBits records that a private ArrayList has replaced the shared
              // empty list, so the first entry allocates the list and later entries append to it.
              if ((mutableBits & 1) != 1) {
                apps = new ArrayList<>();
                mutableBits |= 1;
              }
              apps.add(input.readMessage(PromotionMessage.PARSER, extensionRegistry));
              break;
            default:
              // Unknown fields are skipped; skipField returns false on an end-group tag, which
              // also stops reading.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception so that callers can still see
          // what was read.
          e.setUnfinishedMessage(this);
          throw e;
        } catch (IOException e) {
          com.google.protobuf.InvalidProtocolBufferException exception = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
          exception.setUnfinishedMessage(this);
          throw exception;
        }
      }
    } finally {
      // Runs even when parsing throws, and wraps the list only if it was allocated here.
      if ((mutableBits & 1) == 1) {
        apps = Collections.unmodifiableList(apps);
      }
    }
  }

  PromotionList(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry, byte fromParser) throws com.google.protobuf.InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  public static PromotionList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final PromotionList getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public static PromotionList parseFrom(InputStream stream) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(stream);
  }

  public static PromotionListBuilder newBuilder() {
    return PromotionListBuilder.create();
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Called first so the size is computed and memoized before any nested message is written.
    getSerializedSize();
    for (int i = 0; i < apps.size(); i++) {
      output.writeMessage(1, apps.get(i));
    }
  }

  @Override
  public final boolean isInitialized() {
    // There are no required fields: the memo starts at -1 and is only ever set to 1, so this
    // always returns true.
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
  public final int getSerializedSize() {
    // Each entry costs its tag, its length prefix and its body, as computeMessageSize reports; the
    // sum is cached.
    int size = memoizedSerializedSize;
    if (size == -1) {
      size = 0;
      for (int i = 0; i < apps.size(); i++) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, apps.get(i));
      }
      memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  public final PromotionListBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final PromotionListBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
}
