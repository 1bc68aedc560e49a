package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the change-state request; the extension registry is passed to the message.
 */
final class ChangeStateRequestParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) throws com.google.a.p {
        return new Ratings$ChangeStateRequest(input, extensionRegistry, (byte) 0);
    }
}
