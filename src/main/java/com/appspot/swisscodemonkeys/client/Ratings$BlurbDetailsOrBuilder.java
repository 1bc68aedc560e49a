/*
 * Marks BlurbDetails as a protobuf lite readable type and adds no methods of its own.
 */
package com.appspot.swisscodemonkeys.client;

public interface Ratings$BlurbDetailsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
