package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the store response; the extension registry is passed to the message.
 */
final class StoreResponseParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) {
        return new Ratings$StoreResponse(input, extensionRegistry, (byte) 0);
    }
}
