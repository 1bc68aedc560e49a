/*
 * Common type of Labels and LabelsBuilder; adds nothing to MessageLiteOrBuilder.
 */
package com.appspot.swisscodemonkeys.proto;

public interface LabelsOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {
}
