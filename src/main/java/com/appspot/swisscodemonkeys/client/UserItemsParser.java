/*
 * Parses a Ratings$UserItems by forwarding the stream and extension registry to its parsing
 * constructor, declaring InvalidProtocolBufferException for malformed input.
 */
package com.appspot.swisscodemonkeys.client;

final class UserItemsParser extends com.google.protobuf.AbstractParser<Ratings$UserItems> {
    @Override
    public final Ratings$UserItems parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return new Ratings$UserItems(input, extensionRegistry, (byte) 0);
    }
}
