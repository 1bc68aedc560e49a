/*
 * Shared read-side type of the video-data request and its builder, adding nothing to
 * MessageLiteOrBuilder.
 */
package com.appspot.swisscodemonkeys.client;

public interface Ratings$VideoDataRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder
{
}
