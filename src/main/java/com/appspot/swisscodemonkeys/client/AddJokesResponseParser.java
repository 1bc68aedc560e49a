/*
 * Protobuf parser for Ratings$AddJokesResponse: parsePartialFrom hands the input stream and
 * extension registry straight to the message's parsing constructor.
 */
package com.appspot.swisscodemonkeys.client;

final class AddJokesResponseParser extends com.google.protobuf.AbstractParser<Ratings$AddJokesResponse> {
    @Override
    public final Ratings$AddJokesResponse parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Ratings$AddJokesResponse(input, extensionRegistry, (byte) 0);
    }
}
