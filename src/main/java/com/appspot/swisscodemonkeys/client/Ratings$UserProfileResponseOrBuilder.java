/*
 * Shared read-side type of the user-profile response and its builder, adding nothing to
 * MessageLiteOrBuilder.
 */
package com.appspot.swisscodemonkeys.client;

public interface Ratings$UserProfileResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder
{
}
