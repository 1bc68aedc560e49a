/*
 * Parses a Ratings$VideoDataRequest from the coded input stream alone; the extension registry
 * argument is not passed on.
 */
package com.appspot.swisscodemonkeys.client;

final class VideoDataRequestParser extends com.google.protobuf.AbstractParser<Ratings$VideoDataRequest> {
    @Override
    public final Ratings$VideoDataRequest parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Ratings$VideoDataRequest(input, (byte) 0);
    }
}
