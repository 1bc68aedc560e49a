/*
 * Adds no members and only ties the purchase message and its builder to MessageLiteOrBuilder.
 */
package com.appspot.swisscodemonkeys.client;

public interface Ratings$PurchaseDetailsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
