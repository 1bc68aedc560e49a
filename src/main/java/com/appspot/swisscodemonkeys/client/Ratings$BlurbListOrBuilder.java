/*
 * Shared read-side type of BlurbList and its builder; it declares nothing beyond
 * MessageLiteOrBuilder.
 */
package com.appspot.swisscodemonkeys.client;

public interface Ratings$BlurbListOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
