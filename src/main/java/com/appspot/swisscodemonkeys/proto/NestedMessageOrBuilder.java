package com.appspot.swisscodemonkeys.proto;

/**
 * Common type for NestedMessage and its builder; it adds no members.
 */
public interface NestedMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
