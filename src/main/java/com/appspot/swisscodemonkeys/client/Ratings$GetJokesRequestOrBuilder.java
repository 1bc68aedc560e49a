/*
 * Marker interface for the request; adds nothing to MessageLiteOrBuilder.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Ratings$GetJokesRequestOrBuilder extends MessageLiteOrBuilder {
}
