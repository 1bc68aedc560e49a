/*
 * Marker interface shared by Ratings$StoreRequest and its builder; declares no members.
 */
package com.appspot.swisscodemonkeys.client;

  public interface Ratings$StoreRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
