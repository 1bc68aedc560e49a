/*
 * Parses a Ratings$DeleteAccountResponse from the input stream alone; the extension registry is
 * not passed on, and InvalidProtocolBufferException is declared.
 */
package com.appspot.swisscodemonkeys.client;

final class DeleteAccountResponseParser extends com.google.protobuf.AbstractParser<Ratings$DeleteAccountResponse> {
    @Override
    public final Ratings$DeleteAccountResponse parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return new Ratings$DeleteAccountResponse(input, (byte) 0);
    }
}
