package com.appspot.swisscodemonkeys.client;

/**
 * Enum value lookup for the buy-failed reason of a store response.
 */
final class BuyFailedReasonMap implements
        com.google.a.o<Ratings$StoreResponse$BuyFailedReason> {
}
