package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the store request; the registry is passed to the message.
 */
final class StoreRequestParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) {
        return new Ratings$StoreRequest(input, extensionRegistry, (byte) 0);
    }
}
