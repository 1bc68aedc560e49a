/*
 * Holds a list of Ratings$Category messages encoded as repeated field 1 in the protobuf wire
 * format. The stream constructor collects each embedded category into a private ArrayList and
 * wraps it as unmodifiable. Ratings$CategoryList$Builder shares that list rather than copying it.
 * Validity and encoded size are each computed once and cached.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Ratings$CategoryList extends com.google.protobuf.GeneratedMessageLite
    implements Ratings$CategoryListOrBuilder {
  public static com.google.protobuf.Parser<Ratings$CategoryList> PARSER = new CategoryListParser();

  // Use CategoryList.newBuilder() to construct.
  private Ratings$CategoryList() {
  }
  private Ratings$CategoryList(byte noInit) {}

  /**
   * Leaves categories_ unset; Ratings$CategoryList$Builder.buildPartial assigns it right after
   * this call.
   */
  Ratings$CategoryList(char fromBuilder) {
    this();
  }

  private Ratings$CategoryList(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      // Local bit 0x01 records whether a mutable list has been allocated; until the first element
      // arrives, categories_ is the shared empty list.
      int mutableBitField0 = 0;
      categories_ = Collections.emptyList();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1, length-delimited (1<<3|2); each occurrence appends one category,
            // so three such tags give a list of size three in stream order.
            case 10: {
              if (!((mutableBitField0 & 0x00000001) == 0x00000001)) {
                categories_ = new ArrayList<Ratings$Category>();
                mutableBitField0 |= 0x00000001;
              }
              categories_.add(input.readMessage(Ratings$Category.PARSER, extensionRegistry));
              break;
            }
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        e.setUnfinishedMessage(this);
        throw e;
      } catch (IOException e) {
        com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
        wrapped.setUnfinishedMessage(this);
        throw wrapped;
      } finally {
        // Runs even when parsing fails, so the partial message attached to the exception also
        // carries a read-only list.
        if (((mutableBitField0 & 0x00000001) == 0x00000001)) {
          categories_ = Collections.unmodifiableList(categories_);
        }
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  Ratings$CategoryList(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry,
      byte marker) {
    this(input, extensionRegistry);
  }
  
  private static final Ratings$CategoryList defaultInstance;
  public static Ratings$CategoryList getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Ratings$CategoryList getDefaultInstanceForType() {
    return defaultInstance;
  }

  // repeated .Category categories = 1;
  List<Ratings$Category> categories_;
  public final int getCategoryCount() { return categories_.size(); }
  public final Ratings$Category getCategory(int index) {
    return categories_.get(index);
  }
  
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // Valid only if every category is valid; an empty list is valid.
    for (int i = 0; i < getCategoryCount(); i++) {
      if (!getCategory(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Fills the size cache first, then writes each category as its own field-1 entry, keeping list
    // order.
    getSerializedSize();
    for (int i = 0; i < categories_.size(); i++) {
      output.writeMessage(1, categories_.get(i));
    }
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    // Each element adds its tag, a length prefix and its own encoded size.
    for (int i = 0; i < categories_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, categories_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected final java.lang.Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  public static Ratings$CategoryList$Builder newBuilder() { return Ratings$CategoryList$Builder.create(); }
  @Override
  public final Ratings$CategoryList$Builder newBuilderForType() { return newBuilder(); }
  public static Ratings$CategoryList$Builder newBuilder(Ratings$CategoryList prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public final Ratings$CategoryList$Builder toBuilder() { return newBuilder().mergeFrom(this); }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  static {
    defaultInstance = new Ratings$CategoryList((byte) 0);
    // The default instance starts with the shared empty list, so getCategoryCount returns 0 and
    // the builder's mergeFrom treats it as a no-op by identity.
    defaultInstance.categories_ = Collections.emptyList();
  }
}
