/*
 * Builds a PromotionMessage by reading the stream through its parsing constructor; the extension
 * registry is ignored.
 */
package com.zalnonex.proto;

final class PromotionParser extends com.google.protobuf.AbstractParser<PromotionMessage> {
  @Override
  public final PromotionMessage parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return new PromotionMessage(input, (byte) 0);
  }
}
