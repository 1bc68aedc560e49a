package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the user profile message; the registry is passed to the message.
 */
final class UserProfileParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) {
        return new Ratings$UserProfile(input, extensionRegistry, (byte) 0);
    }
}
