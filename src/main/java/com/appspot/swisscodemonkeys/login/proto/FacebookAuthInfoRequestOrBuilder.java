package com.appspot.swisscodemonkeys.login.proto;

/**
 * Common type for FacebookAuthInfoRequest and its builder; it adds no members.
 */
public interface FacebookAuthInfoRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
