/*
 * Declares no members of its own beyond those of MessageLiteOrBuilder.
 */
package com.appspot.swisscodemonkeys.proto;

public interface RecordLiteOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {
}
