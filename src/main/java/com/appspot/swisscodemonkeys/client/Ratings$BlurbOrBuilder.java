/*
 * Read-side marker type for Blurb messages, adding nothing beyond MessageLiteOrBuilder.
 */
package com.appspot.swisscodemonkeys.client;

public interface Ratings$BlurbOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
