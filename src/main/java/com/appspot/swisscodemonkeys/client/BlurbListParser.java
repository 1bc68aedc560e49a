package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the blurb list; the extension registry is passed on.
 */
final class BlurbListParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) {
        return new Ratings$BlurbList(input, extensionRegistry, (byte) 0);
    }
}
