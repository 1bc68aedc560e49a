package com.appspot.swisscodemonkeys.auth.proto;

/**
 * Common type for CreatePasswordRequest and its builder; it adds no members.
 */
public interface CreatePasswordRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
