/*
 * Lists the store-item kinds with their wire numbers 0 to 3, mapping each constant to its number
 * through getNumber and back through forNumber.
 */
package com.appspot.swisscodemonkeys.client;

public enum Ratings$StoreItem$ItemType implements com.google.protobuf.Internal.EnumLite {

    UNKNOWN(0),
    BADGE(1),
    BADGE_SLOT(2),
    UNOWNABLE(3);

    private static com.google.protobuf.Internal.EnumLiteMap<Ratings$StoreItem$ItemType> internalValueMap;
    /**
     * The wire number for this constant, fixed at construction.
     */
    final int number;

    static {
        internalValueMap = new StoreItemTypeMap();
    }

    private Ratings$StoreItem$ItemType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * Returns null for any number outside 0 to 3, so callers must handle unknown values
     * themselves.
     */
    public static Ratings$StoreItem$ItemType forNumber(int value) {
        switch(value) {
            case(0): {
                return UNKNOWN;
            }
            case(1): {
                return BADGE;
            }
            case(2): {
                return BADGE_SLOT;
            }
            case(3): {
                return UNOWNABLE;
            }
        }
        return null;
    }
}
