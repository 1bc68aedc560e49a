/*
 * Marker interface with no members, implemented by Ratings$VideoDataResponse.
 */
package com.appspot.swisscodemonkeys.client;

public interface Ratings$VideoDataResponseOrBuilder
        extends
        com.google.protobuf.MessageLiteOrBuilder {
}
