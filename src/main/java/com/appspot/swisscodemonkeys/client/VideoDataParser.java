package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the video data message; the registry is not passed on.
 */
final class VideoDataParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) {
        return new Ratings$VideoData(input, (byte) 0);
    }
}
