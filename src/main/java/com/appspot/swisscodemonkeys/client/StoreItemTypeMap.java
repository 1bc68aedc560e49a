package com.appspot.swisscodemonkeys.client;

/**
 * Enum value lookup for the store item type.
 */
final class StoreItemTypeMap implements
        com.google.a.o<Ratings$StoreItem$ItemType> {
    @Override
    public final Ratings$StoreItem$ItemType a(int number) {
        return Ratings$StoreItem$ItemType.forNumber(number);
    }
}
