package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the purchase details message, reading without an extension registry.
 */
final class PurchaseDetailsParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) throws com.google.a.p {
        return new Ratings$PurchaseDetails(input, (byte) 0);
    }
}
