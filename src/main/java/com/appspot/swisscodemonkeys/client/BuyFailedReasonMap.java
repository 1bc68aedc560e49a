/*
 * Resolves a wire number to a Ratings$StoreResponse$BuyFailedReason constant through that enum's
 * valueOf(int), for protobuf enum decoding.
 */
package com.appspot.swisscodemonkeys.client;

final class BuyFailedReasonMap implements
        com.google.protobuf.Internal.EnumLiteMap<Ratings$StoreResponse$BuyFailedReason> {
    @Override
    public final Ratings$StoreResponse$BuyFailedReason findValueByNumber(int number) {
        return Ratings$StoreResponse$BuyFailedReason.valueOf(number);
    }
}
