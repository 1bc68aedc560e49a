package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the user items message; the registry is passed to the message.
 */
final class UserItemsParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) throws com.google.a.p {
        return new Ratings$UserItems(input, extensionRegistry, (byte) 0);
    }
}
