package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the add-jokes request; the extension registry is passed to the message.
 */
final class AddJokesRequestParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) {
        return new Ratings$AddJokesRequest(input, extensionRegistry, (byte) 0);
    }
}
