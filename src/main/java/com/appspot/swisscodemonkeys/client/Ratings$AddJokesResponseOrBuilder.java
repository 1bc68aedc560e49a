/*
 * Marker type for the response and its builder; it adds no methods of its own.
 */
package com.appspot.swisscodemonkeys.client;

public interface Ratings$AddJokesResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
