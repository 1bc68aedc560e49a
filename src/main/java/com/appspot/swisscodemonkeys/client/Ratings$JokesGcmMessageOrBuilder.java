/*
 * Adds no members and only ties the jokes message to MessageLiteOrBuilder.
 */
package com.appspot.swisscodemonkeys.client;

public interface Ratings$JokesGcmMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
