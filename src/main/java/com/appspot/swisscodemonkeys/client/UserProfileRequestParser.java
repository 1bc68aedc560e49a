package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the user profile request; the extension registry is passed to the message.
 */
final class UserProfileRequestParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) {
        return new Ratings$UserProfileRequest(input, extensionRegistry, (byte) 0);
    }
}
