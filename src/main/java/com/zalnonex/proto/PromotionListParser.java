/*
 * Parsing is done by a PromotionList constructor that takes the stream and registry; the zero byte
 * selects that constructor over the others.
 */
package com.zalnonex.proto;

/**
 * Parses a PromotionList from a stream.
 */
final class PromotionListParser extends com.google.protobuf.AbstractParser<PromotionList> {
  @Override
  public final PromotionList parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return new PromotionList(input, extensionRegistry, (byte) 0);
  }
}
