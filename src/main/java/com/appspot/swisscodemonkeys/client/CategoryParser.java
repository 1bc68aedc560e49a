/*
 * Parser for Ratings$Category; parsePartialFrom delegates the input stream and extension registry
 * to the message's parsing constructor.
 */
package com.appspot.swisscodemonkeys.client;

final class CategoryParser extends com.google.protobuf.AbstractParser<Ratings$Category> {
    @Override
    public final Ratings$Category parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Ratings$Category(input, extensionRegistry, (byte) 0);
    }
}
