/*
 * Defines three protobuf lite enum constants with wire numbers 0 to 2 and looks them up by number.
 */
package com.appspot.swisscodemonkeys.client;

public enum Ratings$NotificationFlags implements com.google.protobuf.Internal.EnumLite {
    NOTIFY_COMMENT(0),
    NOTIFY_FOLLOWER(1),
    NOTIFY_NEWSLETTER(2),
    ;

    private static com.google.protobuf.Internal.EnumLiteMap<Ratings$NotificationFlags> internalValueMap = new NotificationFlagsMapper();
    public final int number;

    private Ratings$NotificationFlags(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * Scans values() in order. An unknown number such as 3 returns null, so callers must check the
     * result.
     */
    public static Ratings$NotificationFlags forNumber(int number) {
        for (Ratings$NotificationFlags flag : values()) {
            if (flag.number == number) {
                return flag;
            }
        }
        return null;
    }
}
