/*
 * Marker type for the request and its builder; it declares nothing of its own.
 */
package com.appspot.swisscodemonkeys.client;

public interface Ratings$AddJokesRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
