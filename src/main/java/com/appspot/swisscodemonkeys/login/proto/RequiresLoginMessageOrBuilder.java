package com.appspot.swisscodemonkeys.login.proto;

/**
 * Common type for RequiresLoginMessage and its builder; it adds no members.
 */
public interface RequiresLoginMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
