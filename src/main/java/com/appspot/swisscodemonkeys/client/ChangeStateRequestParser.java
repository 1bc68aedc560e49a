/*
 * Parses a Ratings$ChangeStateRequest by passing the stream and extension registry to its parsing
 * constructor, declaring InvalidProtocolBufferException for malformed input.
 */
package com.appspot.swisscodemonkeys.client;

final class ChangeStateRequestParser extends com.google.protobuf.AbstractParser<Ratings$ChangeStateRequest> {
    @Override
    public final Ratings$ChangeStateRequest parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return new Ratings$ChangeStateRequest(input, extensionRegistry, (byte) 0);
    }
}
