package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the recent activity response; the registry is not passed on.
 */
final class RecentActivityResponseParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) {
        return new Ratings$RecentActivityResponse(input, (byte) 0);
    }
}
