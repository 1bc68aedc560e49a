/*
 * Common read-side type for the message and its builder; declares nothing itself.
 */
package com.appspot.swisscodemonkeys.client;

public interface Ratings$StoreTransactionOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {
}
