/*
 * Collects PromotionMessage entries into apps, from messages or a stream, and hands that list to a
 * new PromotionList on build. The list is shared with merged and built messages until bit 1 says
 * this builder owns a copy. Adds must therefore go through ensureAppsMutable, which copies once
 * and sets the bit. buildPartial wraps the list read-only and clears the bit. mergeFrom adopts
 * another message's list without copying while this one is empty.
 */
package com.zalnonex.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mutable builder for PromotionList. Bit 1 of bitField marks apps as this builder's own mutable
 * list; callers call ensureAppsMutable before adding to apps.
 */
public final class PromotionListBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder<PromotionList, PromotionListBuilder>
    implements PromotionListOrBuilder {
  private int bitField;
  public List<PromotionMessage> apps = Collections.emptyList();

  PromotionListBuilder() {
  }

  static PromotionListBuilder create() {
    return new PromotionListBuilder();
  }

  private PromotionListBuilder mergeFromStream(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    PromotionList parsedMessage = null;
    try {
      parsedMessage = PromotionList.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (PromotionList) e.getUnfinishedMessage();
      throw e;
    } finally {
      // Whatever was parsed before a failure is still merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private PromotionListBuilder duplicate() {
    // Clone works by building a snapshot and merging it into a fresh builder; buildPartial first
    // drops ownership, so both share a read-only list until either adds.
    return new PromotionListBuilder().mergeFrom(buildPartial());
  }

  public final void ensureAppsMutable() {
    if ((bitField & 1) != 1) {
      // Copying keeps later adds out of any message or builder still holding the old list,
      // including the empty default.
      apps = new ArrayList<PromotionMessage>(apps);
      bitField |= 1;
    }
  }

  @Override
  public final PromotionList buildPartial() {
    PromotionList result = new PromotionList('\0');
    // The built message gets an unmodifiable list; a later add on this builder copies it first.
    if ((bitField & 1) == 1) {
      apps = Collections.unmodifiableList(apps);
      bitField &= ~1;
    }
    result.apps = apps;
    return result;
  }

  public final PromotionList build() {
    PromotionList result = buildPartial();
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  public final PromotionListBuilder mergeFrom(PromotionList other) {
    if (other == PromotionList.getDefaultInstance()) {
      return this;
    }
    if (!other.apps.isEmpty()) {
      if (apps.isEmpty()) {
        // Adopting the other list avoids a copy; clearing bit 1 makes the next add copy it rather
        // than write into the other message.
        apps = other.apps;
        bitField &= ~1;
      } else {
        ensureAppsMutable();
        apps.addAll(other.apps);
      }
    }
    return this;
  }

  @Override
  public final PromotionListBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final boolean isInitialized() {
    // Always true, so build never throws.
    return true;
  }

  @Override
  public final PromotionList getDefaultInstanceForType() {
    return PromotionList.getDefaultInstance();
  }

  @Override
  public final PromotionListBuilder clone() {
    return duplicate();
  }

}
