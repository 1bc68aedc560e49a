/*
 * Accumulates Ratings$Category entries for a Ratings$CategoryList, either merged from other list
 * messages or parsed from a stream, and hands its list to the message on buildPartial. Bit 0x01 of
 * bitField0 means categories_ is a mutable ArrayList owned by this builder. When the bit is clear,
 * the list may be shared with a message and is copied before any append.
 */
package com.appspot.swisscodemonkeys.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Ratings$CategoryList$Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ratings$CategoryList, Ratings$CategoryList$Builder>
   implements Ratings$CategoryListOrBuilder {
  // Construct using Ratings$CategoryList.newBuilder()
  Ratings$CategoryList$Builder() {}
  
  static Ratings$CategoryList$Builder create() {
    return new Ratings$CategoryList$Builder();
  }
  
  /**
   * Builds a snapshot, then merges it into a fresh builder, so both share one read-only list until
   * either of them appends.
   */
  private Ratings$CategoryList$Builder copy() {
    return create().mergeFrom(buildPartial());
  }
  
  @Override
  public final Ratings$CategoryList$Builder clone() {
    return copy();
  }

  @Override
  public final Ratings$CategoryList build() {
    Ratings$CategoryList result = buildPartial();
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Ratings$CategoryList buildPartial() {
    // Wraps the owned list as unmodifiable and clears the ownership bit, so a later merge copies
    // the list instead of changing the one now shared with the result.
    Ratings$CategoryList result = new Ratings$CategoryList('\0');
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      categories_ = Collections.unmodifiableList(categories_);
      bitField0 = (bitField0 & ~0x00000001);
    }
    result.categories_ = categories_;
    return result;
  }

  public final Ratings$CategoryList$Builder mergeFrom(Ratings$CategoryList other) {
    if (other == Ratings$CategoryList.getDefaultInstance()) return this;
    // Example: an empty builder merging A=[c1,c2] just adopts A's list with the bit clear. Merging
    // B=[c3] next copies into a new ArrayList [c1,c2], sets the bit, then appends to give
    // [c1,c2,c3].
    if (!other.categories_.isEmpty()) {
      if (categories_.isEmpty()) {
        categories_ = other.categories_;
        bitField0 = (bitField0 & ~0x00000001);
      } else {
        if (!((bitField0 & 0x00000001) == 0x00000001)) {
          categories_ = new ArrayList<Ratings$Category>(categories_);
          bitField0 |= 0x00000001;
        }
        categories_.addAll(other.categories_);
      }
      
    }
    return this;
  }
  
  @Override
  public final boolean isInitialized() {
    // Checks each category on every call; unlike the message, the builder keeps no cached result.
    for (int i = 0; i < categories_.size(); i++) {
      if (!categories_.get(i).isInitialized()) {
        
        return false;
      }
    }
    return true;
  }

  @Override
  public final Ratings$CategoryList getDefaultInstanceForType() {
    return Ratings$CategoryList.getDefaultInstance();
  }
  
  private Ratings$CategoryList$Builder readFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      Ratings$CategoryList parsedMessage = null;
      try {
        parsedMessage = Ratings$CategoryList.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // On a parse error, the partly decoded message is recovered from the exception and still
        // merged in the finally block before the error is rethrown.
        parsedMessage = (Ratings$CategoryList) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public final Ratings$CategoryList$Builder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return readFrom(input, extensionRegistry);
  }

  private int bitField0;
  
  // repeated .Category categories = 1;
  private List<Ratings$Category> categories_ = Collections.emptyList();

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
