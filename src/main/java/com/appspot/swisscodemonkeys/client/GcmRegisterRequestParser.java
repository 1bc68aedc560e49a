package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the GCM register request; the extension registry is passed to the message.
 */
final class GcmRegisterRequestParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) {
        return new Ratings$GcmRegisterRequest(input, extensionRegistry, (byte) 0);
    }
}
