package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the GCM register response; the registry is not passed on.
 */
final class GcmRegisterResponseParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) {
        return new Ratings$GcmRegisterResponse(input, (byte) 0);
    }
}
