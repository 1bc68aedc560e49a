/*
 * Lists the reasons a store purchase can fail, each tied to the number that represents it on the
 * wire; valueOf maps a wire number back to its constant.
 */
package com.appspot.swisscodemonkeys.client;

public enum Ratings$StoreResponse$BuyFailedReason implements com.google.protobuf.Internal.EnumLite {
    NOT_ENOUGH_CREDITS(0),
    DUPLICATE_BUY(1),
    ITEM_NOT_AVAILABLE(2),
    UNKNOWN_ITEM(3),
    REPEAT_TRANSACTION(4);

    private static com.google.protobuf.Internal.EnumLiteMap<Ratings$StoreResponse$BuyFailedReason> valueMap = new BuyFailedReasonMap();
    /**
     * This is the wire number that the response's writeTo emits.
     */
    final int value;

    Ratings$StoreResponse$BuyFailedReason(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Numbers outside 0 to 4 give null, and the response parser then leaves the failed reason
     * unset instead of failing.
     */
    public static Ratings$StoreResponse$BuyFailedReason valueOf(int number) {
        Ratings$StoreResponse$BuyFailedReason reason;
        switch (number) {
            case 0:
                reason = NOT_ENOUGH_CREDITS;
                break;
            case 1:
                reason = DUPLICATE_BUY;
                break;
            case 2:
                reason = ITEM_NOT_AVAILABLE;
                break;
            case 3:
                reason = UNKNOWN_ITEM;
                break;
            case 4:
                reason = REPEAT_TRANSACTION;
                break;
            default:
                reason = null;
                break;
        }
        return reason;
    }
}
