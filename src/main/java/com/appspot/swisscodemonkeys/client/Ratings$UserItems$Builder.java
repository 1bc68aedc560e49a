/*
 * Accumulates a list of Ratings$StoreItem and a lazy list of tag strings, then produces a
 * Ratings$UserItems holding them. Bit 0x01 (items) or 0x02 (tags) in bitField0 means the builder
 * owns a private mutable copy of that list. A clear bit means the list may be shared with a
 * message and must be copied before any add. buildPartial wraps owned lists as unmodifiable, hands
 * them to the result and clears both bits, so the next change copies again.
 */
package com.appspot.swisscodemonkeys.client;

public final class Ratings$UserItems$Builder extends
    com.google.protobuf.GeneratedMessageLite.Builder<Ratings$UserItems, Ratings$UserItems$Builder>
    implements Ratings$UserItemsOrBuilder {
  Ratings$UserItems$Builder() {}

  static Ratings$UserItems$Builder create() {
    return new Ratings$UserItems$Builder();
  }

  /**
   * Goes through buildPartial, which releases the lists, so the copy and this builder each copy
   * before their next add.
   */
  private Ratings$UserItems$Builder copy() {
    return create().mergeFrom(buildPartial());
  }

  @Override
  public final Ratings$UserItems$Builder clone() {
    return copy();
  }

  private int bitField0;
  private java.util.List<Ratings$StoreItem> items = java.util.Collections.emptyList();
  public com.google.protobuf.LazyStringList tags = com.google.protobuf.LazyStringArrayList.EMPTY;

  public final void ensureTagsIsMutable() {
    // Copy-on-write: the first add after sharing copies the list and claims ownership, and later
    // adds reuse that copy.
    if (!((bitField0 & 0x00000002) == 0x00000002)) {
      tags = new com.google.protobuf.LazyStringArrayList(tags);
      bitField0 |= 0x00000002;
     }
  }

  public final Ratings$UserItems build() {
    Ratings$UserItems result = buildPartial();
    // Ratings$UserItems.isInitialized always returns true, so this never throws for this type.
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  public final Ratings$UserItems$Builder addAllTags(Iterable<String> values) {
    ensureTagsIsMutable();
    com.google.protobuf.AbstractMessageLite.Builder.addAll(values, tags);
    return this;
  }

  @Override
  public final Ratings$UserItems buildPartial() {
    Ratings$UserItems result = new Ratings$UserItems('\0');
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      // Wrapping the owned list and clearing the bit gives the message a read-only view the
      // builder will no longer change in place.
      items = java.util.Collections.unmodifiableList(items);
      bitField0 = (bitField0 & ~0x00000001);
    }
    result.items = items;
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      tags = new com.google.protobuf.UnmodifiableLazyStringList(tags);
      bitField0 = (bitField0 & ~0x00000002);
    }
    result.tags = tags;
    return result;
  }

  private Ratings$UserItems$Builder mergeFromInput(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    Ratings$UserItems parsedMessage = null;
    try {
      // If decoding fails, the partly decoded message is still merged in the finally block before
      // the exception propagates, so fields read before the error are kept.
      parsedMessage = Ratings$UserItems.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (Ratings$UserItems) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  @Override
  public final Ratings$UserItems$Builder
  mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return mergeFromInput(input, extensionRegistry);
  }

  public final Ratings$UserItems$Builder mergeFrom(Ratings$UserItems other) {
    // Identity check against the shared empty message, which has nothing to merge.
    if (other == Ratings$UserItems.getDefaultInstance()) return this;
    if (!other.items.isEmpty()) {
      // An empty builder list adopts the other message's list without copying; for example,
      // merging 3 items into an empty builder just shares that list with bit 0x01 clear, and a
      // later merge then copies before appending.
      if (items.isEmpty()) {
        items = other.items;
        bitField0 = (bitField0 & ~0x00000001);
      } else {
        if (!((bitField0 & 0x00000001) == 0x00000001)) {
          items = new java.util.ArrayList<Ratings$StoreItem>(items);
          bitField0 |= 0x00000001;
        }
        items.addAll(other.items);
      }
    }
    if (!other.tags.isEmpty()) {
      if (tags.isEmpty()) {
        tags = other.tags;
        bitField0 = (bitField0 & ~0x00000002);
      } else {
        ensureTagsIsMutable();
        tags.addAll(other.tags);
      }
    }
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // No required fields, so a builder is always complete.
    return true;
  }

  @Override
  public final Ratings$UserItems getDefaultInstanceForType() {
    return Ratings$UserItems.getDefaultInstance();
  }

}
