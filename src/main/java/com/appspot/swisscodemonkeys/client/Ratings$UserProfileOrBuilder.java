/*
 * Empty interface implemented by Ratings$UserProfile; it adds nothing to MessageLiteOrBuilder.
 */
package com.appspot.swisscodemonkeys.client;

public interface Ratings$UserProfileOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
