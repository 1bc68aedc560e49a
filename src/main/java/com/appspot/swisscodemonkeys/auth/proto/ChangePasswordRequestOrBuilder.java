package com.appspot.swisscodemonkeys.auth.proto;

/**
 * Common type for ChangePasswordRequest and its builder; it adds no members.
 */
public interface ChangePasswordRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
