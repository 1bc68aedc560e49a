package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the category list; the registry is passed to the message.
 */
final class CategoryListParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input,
            com.google.a.j extensionRegistry) {
        return new Ratings$CategoryList(input, extensionRegistry, (byte) 0);
    }
}
