package com.appspot.swisscodemonkeys.client;

/**
 * Parser for blurb details; the extension registry is passed to the message.
 */
final class BlurbDetailsParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) {
        return new Ratings$BlurbDetails(input, extensionRegistry, (byte) 0);
    }
}
