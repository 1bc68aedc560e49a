/*
 * Parses a Ratings$PurchaseDetails from the input stream alone; the extension registry is not
 * passed on, and InvalidProtocolBufferException is declared for malformed input.
 */
package com.appspot.swisscodemonkeys.client;

final class PurchaseDetailsParser extends com.google.protobuf.AbstractParser<Ratings$PurchaseDetails> {
    @Override
    public final Ratings$PurchaseDetails parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return new Ratings$PurchaseDetails(input, (byte) 0);
    }
}
