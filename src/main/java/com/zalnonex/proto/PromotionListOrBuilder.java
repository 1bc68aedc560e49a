package com.zalnonex.proto;

/**
 * Common type for PromotionList and its builder; it adds no members.
 */
public interface PromotionListOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
