/*
 * Empty interface implemented by both the request message and its builder; it adds nothing to
 * MessageLiteOrBuilder.
 */
package com.appspot.swisscodemonkeys.client;

public interface Ratings$UserProfileRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
