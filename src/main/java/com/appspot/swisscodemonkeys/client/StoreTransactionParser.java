/*
 * Parses a Ratings$StoreTransaction by forwarding the stream and extension registry to its parsing
 * constructor, declaring InvalidProtocolBufferException for malformed input.
 */
package com.appspot.swisscodemonkeys.client;

final class StoreTransactionParser extends com.google.protobuf.AbstractParser<Ratings$StoreTransaction> {
    @Override
    public final Ratings$StoreTransaction parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return new Ratings$StoreTransaction(input, extensionRegistry, (byte) 0);
    }
}
