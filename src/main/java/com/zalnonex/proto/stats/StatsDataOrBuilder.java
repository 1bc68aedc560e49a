package com.zalnonex.proto.stats;

/**
 * Common type for StatsData and its builder; it adds no members.
 */
public interface StatsDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
