/*
 * Marker interface for the response and its builder; no members.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Ratings$GetJokesResponseOrBuilder extends MessageLiteOrBuilder {
}
