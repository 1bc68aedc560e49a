package com.zalnonex.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mutable builder for PromotionList. Bit 1 of bitField marks apps as this builder's own mutable
 * list; callers call ensureAppsMutable before adding to apps.
 */
public final class PromotionListBuilder
    extends com.google.a.l
    implements PromotionListOrBuilder {
  private int bitField;
  public List<PromotionMessage> apps = Collections.emptyList();

  PromotionListBuilder() {
  }

  static PromotionListBuilder create() {
    return new PromotionListBuilder();
  }

  private PromotionListBuilder mergeFromStream(
      com.google.a.g input,
      com.google.a.j extensionRegistry) throws com.google.a.p {
    PromotionList parsedMessage = null;
    try {
      parsedMessage = PromotionList.PARSER.a(input, extensionRegistry);
    } catch (com.google.a.p e) {
      parsedMessage = (PromotionList) e.a;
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
    return new PromotionListBuilder().mergeFrom(buildPartial());
  }

  public final void ensureAppsMutable() {
    if ((bitField & 1) != 1) {
      apps = new ArrayList<PromotionMessage>(apps);
      bitField |= 1;
    }
  }

  private PromotionList buildPartial() {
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
    if (!result.c()) {
      throw new com.google.a.ac();
    }
    return result;
  }

  public final PromotionListBuilder mergeFrom(PromotionList other) {
    // Merging the default instance is a no-op.
    if (other == PromotionList.getDefaultInstance()) {
      return this;
    }
    if (!other.apps.isEmpty()) {
      if (apps.isEmpty()) {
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
  public final com.google.a.b_2 a(com.google.a.g input, com.google.a.j extensionRegistry) throws com.google.a.p {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final com.google.a.l b() {
    return duplicate();
  }

  @Override
  public final boolean c() {
    return true;
  }

  @Override
  public final Object clone() {
    return duplicate();
  }

  @Override
  public final com.google.a.b_2 d() {
    return duplicate();
  }

  @Override
  public final com.google.a.u e() {
    return buildPartial();
  }

  @Override
  public final com.google.a.u f() {
    return build();
  }
}
