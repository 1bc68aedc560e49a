/*
 * Parser for Ratings$GetJokesResponse; parsePartialFrom forwards the coded input stream and the
 * extension registry to the message's parsing constructor.
 */
package com.appspot.swisscodemonkeys.client;

final class GetJokesResponseParser extends com.google.protobuf.AbstractParser<Ratings$GetJokesResponse> {
    @Override
    public final Ratings$GetJokesResponse parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Ratings$GetJokesResponse(input, extensionRegistry, (byte) 0);
    }
}
