/*
 * Common type of Record and RecordBuilder; adds nothing to MessageLiteOrBuilder.
 */
package com.appspot.swisscodemonkeys.proto;

public interface RecordOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {
}
