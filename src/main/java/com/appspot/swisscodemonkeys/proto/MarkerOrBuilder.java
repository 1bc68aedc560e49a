/*
 * Common type of Marker and MarkerBuilder; adds nothing to MessageLiteOrBuilder.
 */
package com.appspot.swisscodemonkeys.proto;

public interface MarkerOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {
}
