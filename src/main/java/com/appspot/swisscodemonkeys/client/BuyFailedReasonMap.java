package com.appspot.swisscodemonkeys.client;

/**
 * Enum value lookup for the buy-failed reason of a store response.
 */
final class BuyFailedReasonMap implements
        com.google.a.o<Ratings$StoreResponse$BuyFailedReason> {
    @Override
    public final Ratings$StoreResponse$BuyFailedReason a(int number) {
        return Ratings$StoreResponse$BuyFailedReason.valueOf(number);
    }
}
