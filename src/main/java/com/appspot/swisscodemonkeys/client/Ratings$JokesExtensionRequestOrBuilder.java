/*
 * Empty interface implemented by the request message; adds nothing to MessageLiteOrBuilder.
 */
package com.appspot.swisscodemonkeys.client;

public abstract interface Ratings$JokesExtensionRequestOrBuilder
  extends com.google.protobuf.MessageLiteOrBuilder
{
}
