package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the store item message; the registry is not passed on.
 */
final class StoreItemParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) {
        return new Ratings$StoreItem(input, (byte) 0);
    }
}
