package com.zalnonex.proto;

/**
 * Parses a PromotionList from a stream.
 */
final class PromotionListParser extends com.google.a.c {
  @Override
  public final Object a(com.google.a.g input, com.google.a.j extensionRegistry) throws com.google.a.p {
    return new PromotionList(input, extensionRegistry, (byte) 0);
  }
}
