/*
 * Lists the kinds of joke event with the numbers used on the wire and maps a number back to its
 * constant. getNumber gives the number JokeEvent.writeTo writes, and forNumber is what the
 * JokeEvent parser uses to turn it back into a constant.
 */
package com.appspot.swisscodemonkeys.client;

public enum Ratings$JokeEventType implements com.google.protobuf.Internal.EnumLite {
    LEGACY_ENTER_DETAIL_VIEW(1),
    LEGACY_EXIT_DETAIL_VIEW(2),
    IMPRESSION(3),
    CLICK(4),
    VIEW_DURATION(5),
    FAVORITE(6),
    SHARE(7),
    VOTE(8),
    ITEM_FLAG(9),
    USER_FLAG(10);
    
    private static com.google.protobuf.Internal.EnumLiteMap<Ratings$JokeEventType> internalValueMap;
    final int value;

    static {
    	internalValueMap = new JokeEventTypeMapper();
    }

    private Ratings$JokeEventType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Returns null for any number outside 1 to 10, such as 0 or 11; the JokeEvent parser then
     * drops that field.
     */
    public static Ratings$JokeEventType forNumber(int value) {
        switch (value) {
            case 1:
                return LEGACY_ENTER_DETAIL_VIEW;
            case 2:
                return LEGACY_EXIT_DETAIL_VIEW;
            case 3:
                return IMPRESSION;
            case 4:
                return CLICK;
            case 5:
                return VIEW_DURATION;
            case 6:
                return FAVORITE;
            case 7:
                return SHARE;
            case 8:
                return VOTE;
            case 9:
                return ITEM_FLAG;
            case 10:
                return USER_FLAG;
            default:
                return null;
        }
    }
}
