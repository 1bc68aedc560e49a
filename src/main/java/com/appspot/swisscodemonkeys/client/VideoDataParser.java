/*
 * Parser for Ratings$VideoData that builds the message from the input stream only, without the
 * extension registry.
 */
package com.appspot.swisscodemonkeys.client;

final class VideoDataParser extends com.google.protobuf.AbstractParser<Ratings$VideoData> {
    @Override
    public final Ratings$VideoData parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Ratings$VideoData(input, (byte) 0);
    }
}
