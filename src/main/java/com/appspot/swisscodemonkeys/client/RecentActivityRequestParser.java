package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the recent activity request; the extension registry is not passed on.
 */
final class RecentActivityRequestParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) {
        return new Ratings$RecentActivityRequest(input, (byte) 0);
    }
}
