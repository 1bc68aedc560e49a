/*
 * Parser for Ratings$Blurb; parsePartialFrom forwards the input stream and extension registry to
 * the message's parsing constructor.
 */
package com.appspot.swisscodemonkeys.client;

final class BlurbParser extends com.google.protobuf.AbstractParser<Ratings$Blurb> {
    @Override
    public final Ratings$Blurb parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Ratings$Blurb(input, extensionRegistry, (byte) 0);
    }
}
