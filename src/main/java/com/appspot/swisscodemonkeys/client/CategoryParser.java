package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the category message; the registry is passed on.
 */
final class CategoryParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) {
        return new Ratings$Category(input, extensionRegistry, (byte) 0);
    }
}
