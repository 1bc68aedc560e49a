/*
 * Parser for Ratings$BlurbList that constructs the message directly from the coded input stream
 * and the extension registry.
 */
package com.appspot.swisscodemonkeys.client;

final class BlurbListParser extends com.google.protobuf.AbstractParser<Ratings$BlurbList> {
    @Override
    public final Ratings$BlurbList parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Ratings$BlurbList(input, extensionRegistry, (byte) 0);
    }
}
