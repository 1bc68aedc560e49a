package com.appspot.swisscodemonkeys.client;

  /**
   * Implemented by Ratings$StoreItem; adds no members beyond com.google.a.w.
   */
  public interface Ratings$StoreItemOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
