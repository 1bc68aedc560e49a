/*
 * Marker interface for EmptyMessage and its builder; it adds no methods.
 */
package com.appspot.swisscodemonkeys.proto;

public interface EmptyMessageOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {
}
