package com.appspot.swisscodemonkeys.proto;

/**
 * Common type for NestedValue and its builder; it adds no members.
 */
public interface NestedValueOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
