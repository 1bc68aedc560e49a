package com.appspot.swisscodemonkeys.client;

/**
 * Enum value lookup for the event origin.
 */
final class EventOriginMap implements com.google.a.o<Ratings$EventOrigin> {
    @Override
    public final Ratings$EventOrigin a(int number) {
        return Ratings$EventOrigin.forNumber(number);
    }
}
