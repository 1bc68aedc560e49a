/*
 * Marker interface shared by the store response message and its builder.
 */
package com.appspot.swisscodemonkeys.client;

public abstract interface Ratings$StoreResponseOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {
}
