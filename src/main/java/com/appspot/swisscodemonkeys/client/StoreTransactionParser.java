package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the store transaction; the extension registry is passed to the message.
 */
final class StoreTransactionParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) throws com.google.a.p {
        return new Ratings$StoreTransaction(input, extensionRegistry, (byte) 0);
    }
}
