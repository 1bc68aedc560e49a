package com.appspot.swisscodemonkeys.client;

  /**
   * Implemented by Ratings$StoreItem; adds no members beyond com.google.protobuf.MessageLiteOrBuilder.
   */
  public interface Ratings$StoreItemOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
