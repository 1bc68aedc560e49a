/*
 * Maps wire numbers to Ratings$StoreItem$ItemType constants through forNumber while protobuf enum
 * fields are decoded.
 */
package com.appspot.swisscodemonkeys.client;

final class StoreItemTypeMap implements
        com.google.protobuf.Internal.EnumLiteMap<Ratings$StoreItem$ItemType> {
    @Override
    public final Ratings$StoreItem$ItemType findValueByNumber(int number) {
        return Ratings$StoreItem$ItemType.forNumber(number);
    }
}
