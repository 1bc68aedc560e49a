/*
 * Parses a Ratings$DeleteAccountRequest from the input stream alone; the extension registry is not
 * passed on, and InvalidProtocolBufferException is declared.
 */
package com.appspot.swisscodemonkeys.client;

final class DeleteAccountRequestParser extends com.google.protobuf.AbstractParser<Ratings$DeleteAccountRequest> {
    @Override
    public final Ratings$DeleteAccountRequest parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return new Ratings$DeleteAccountRequest(input, (byte) 0);
    }
}
