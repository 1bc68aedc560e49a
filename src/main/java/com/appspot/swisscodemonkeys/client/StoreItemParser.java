/*
 * Parser for Ratings$StoreItem that builds the message from the input stream only, without the
 * extension registry.
 */
package com.appspot.swisscodemonkeys.client;

final class StoreItemParser extends com.google.protobuf.AbstractParser<Ratings$StoreItem> {
    @Override
    public final Ratings$StoreItem parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Ratings$StoreItem(input, (byte) 0);
    }
}
