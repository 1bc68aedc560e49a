/*
 * Parser for Ratings$StoreResponse; parsePartialFrom hands the input stream and extension registry
 * to the message's parsing constructor.
 */
package com.appspot.swisscodemonkeys.client;

final class StoreResponseParser extends com.google.protobuf.AbstractParser<Ratings$StoreResponse> {
    @Override
    public final Ratings$StoreResponse parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Ratings$StoreResponse(input, extensionRegistry, (byte) 0);
    }
}
