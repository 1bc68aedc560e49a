package com.zalnonex.proto;

/**
 * Common type for PromotionMessage and its builder; it adds no members.
 */
public interface PromotionMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
