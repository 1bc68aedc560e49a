package com.appspot.swisscodemonkeys.client;

/**
 * Parser for video data responses; needs the registry to parse the nested message.
 */
final class VideoDataResponseParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) {
        return new Ratings$VideoDataResponse(input, extensionRegistry, (byte) 0);
    }
}
