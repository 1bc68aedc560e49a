/*
 * Shared read-side type of the video-data message and its builder, adding nothing to
 * MessageLiteOrBuilder.
 */
package com.appspot.swisscodemonkeys.client;

public interface Ratings$VideoDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder
{
}
