package com.zalnonex.proto;

/**
 * Parses a PromotionMessage from a stream.
 */
final class PromotionParser extends com.google.a.c {
  @Override
  public final Object a(com.google.a.g input, com.google.a.j extensionRegistry) throws com.google.a.p {
    return new PromotionMessage(input, (byte) 0);
  }
}
