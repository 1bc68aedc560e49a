package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the user profile response; the extension registry is passed to the message.
 */
final class UserProfileResponseParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) {
        return new Ratings$UserProfileResponse(input, extensionRegistry, (byte) 0);
    }
}
