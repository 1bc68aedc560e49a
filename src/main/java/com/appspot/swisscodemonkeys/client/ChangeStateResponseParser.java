package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the change-state response; the registry is not passed on.
 */
final class ChangeStateResponseParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) throws com.google.a.p {
        return new Ratings$ChangeStateResponse(input, (byte) 0);
    }
}
