/*
 * Marker type implemented by the request message and its builder.
 */
package com.appspot.swisscodemonkeys.client;

public interface Ratings$GcmRegisterRequestOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {}
