package com.appspot.swisscodemonkeys.auth.proto;

/**
 * Common type for InitPasswordResetRequest and its builder; it adds no members.
 */
public interface InitPasswordResetRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
