/*
 * Marker interface for ThingBuilder; it declares no methods of its own.
 */
package com.appspot.swisscodemonkeys.proto;

public interface ThingOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {
}
