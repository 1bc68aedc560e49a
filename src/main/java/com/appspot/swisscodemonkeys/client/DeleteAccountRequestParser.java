package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the delete-account request; the registry is not passed on.
 */
final class DeleteAccountRequestParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) throws com.google.a.p {
        return new Ratings$DeleteAccountRequest(input, (byte) 0);
    }
}
