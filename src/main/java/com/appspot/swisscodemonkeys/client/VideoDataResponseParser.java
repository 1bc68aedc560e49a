/*
 * Parser held in Ratings$VideoDataResponse.PARSER; it calls that message's package-level
 * constructor with the stream and extension registry.
 */
package com.appspot.swisscodemonkeys.client;

final class VideoDataResponseParser extends com.google.protobuf.AbstractParser<Ratings$VideoDataResponse> {
    @Override
    public final Ratings$VideoDataResponse parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Ratings$VideoDataResponse(input, extensionRegistry, (byte) 0);
    }
}
