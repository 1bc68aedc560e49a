/*
 * Parser for Ratings$GetJokesRequest that hands the input stream and the extension registry to the
 * message's parsing constructor.
 */
package com.appspot.swisscodemonkeys.client;

final class GetJokesRequestParser extends com.google.protobuf.AbstractParser<Ratings$GetJokesRequest> {
    @Override
    public final Ratings$GetJokesRequest parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Ratings$GetJokesRequest(input, extensionRegistry, (byte) 0);
    }
}
