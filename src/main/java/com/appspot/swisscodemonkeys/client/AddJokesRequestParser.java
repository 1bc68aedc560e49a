/*
 * Parses a Ratings$AddJokesRequest from a CodedInputStream by passing the stream and extension
 * registry to the message's own parsing constructor.
 */
package com.appspot.swisscodemonkeys.client;

final class AddJokesRequestParser extends com.google.protobuf.AbstractParser<Ratings$AddJokesRequest> {
    @Override
    public final Ratings$AddJokesRequest parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Ratings$AddJokesRequest(input, extensionRegistry, (byte) 0);
    }
}
