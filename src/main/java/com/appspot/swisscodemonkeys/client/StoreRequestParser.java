/*
 * Parser for Ratings$StoreRequest that passes the coded input stream and the extension registry to
 * the message's parsing constructor.
 */
package com.appspot.swisscodemonkeys.client;

final class StoreRequestParser extends com.google.protobuf.AbstractParser<Ratings$StoreRequest> {
    @Override
    public final Ratings$StoreRequest parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Ratings$StoreRequest(input, extensionRegistry, (byte) 0);
    }
}
