/*
 * Marker type implemented by the response message and its builder.
 */
package com.appspot.swisscodemonkeys.client;

public interface Ratings$GcmRegisterResponseOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {}
