package com.appspot.swisscodemonkeys.client;

/**
 * Enum value lookup for the GCM message type.
 */
final class GcmMessageTypeMap implements com.google.a.o<Ratings$GcmMessageType> {
    @Override
    public final Ratings$GcmMessageType a(int number) {
        return Ratings$GcmMessageType.forNumber(number);
    }
}
