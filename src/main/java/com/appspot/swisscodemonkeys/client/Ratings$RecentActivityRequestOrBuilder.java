/*
 * Shared type for the request message and its builder, adding nothing to MessageLiteOrBuilder.
 */
package com.appspot.swisscodemonkeys.client;

public abstract interface Ratings$RecentActivityRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
