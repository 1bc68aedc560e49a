package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the video data request; the registry is not passed on.
 */
final class VideoDataRequestParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) {
        return new Ratings$VideoDataRequest(input, (byte) 0);
    }
}
