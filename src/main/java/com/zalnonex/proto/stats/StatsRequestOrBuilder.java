package com.zalnonex.proto.stats;

/**
 * Common type for StatsRequest and its builder; it adds no members.
 */
public interface StatsRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
