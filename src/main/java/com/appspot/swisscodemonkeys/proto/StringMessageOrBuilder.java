package com.appspot.swisscodemonkeys.proto;

/**
 * Shared interface for StringMessage and its builder.
 */
public interface StringMessageOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {
}
