/*
 * Shared type for the Image message and its builder; declares no members.
 */
package com.appspot.swisscodemonkeys.client;

public interface Ratings$ImageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  
}
