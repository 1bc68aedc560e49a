package com.appspot.swisscodemonkeys.auth.proto;

/**
 * Common type for VerifyPasswordRequest and its builder; it adds no members.
 */
public interface VerifyPasswordRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
