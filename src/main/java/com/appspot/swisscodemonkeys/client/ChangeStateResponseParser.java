/*
 * Parses a Ratings$ChangeStateResponse from the input stream alone; the extension registry is not
 * passed on, and InvalidProtocolBufferException is declared.
 */
package com.appspot.swisscodemonkeys.client;

final class ChangeStateResponseParser extends com.google.protobuf.AbstractParser<Ratings$ChangeStateResponse> {
    @Override
    public final Ratings$ChangeStateResponse parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return new Ratings$ChangeStateResponse(input, (byte) 0);
    }
}
