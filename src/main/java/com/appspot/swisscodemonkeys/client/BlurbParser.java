package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the blurb message; the extension registry is passed on.
 */
final class BlurbParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) {
        return new Ratings$Blurb(input, extensionRegistry, (byte) 0);
    }
}
