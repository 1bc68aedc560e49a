/*
 * Shared type for the response message and its builder, adding nothing to MessageLiteOrBuilder.
 */
package com.appspot.swisscodemonkeys.client;

public abstract interface Ratings$RecentActivityResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
