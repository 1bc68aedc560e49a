/*
 * Empty interface implemented by the response message and its builder; adds nothing to
 * MessageLiteOrBuilder.
 */
package com.appspot.swisscodemonkeys.client;

public abstract interface Ratings$JokesExtensionResponseOrBuilder
  extends com.google.protobuf.MessageLiteOrBuilder
{
}
