/*
 * Builds a Ratings$BlurbDetails from a CodedInputStream by forwarding the input and the extension
 * registry to the message's parsing constructor.
 */
package com.appspot.swisscodemonkeys.client;

final class BlurbDetailsParser extends com.google.protobuf.AbstractParser<Ratings$BlurbDetails> {
    @Override
    public final Ratings$BlurbDetails parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Ratings$BlurbDetails(input, extensionRegistry, (byte) 0);
    }
}
