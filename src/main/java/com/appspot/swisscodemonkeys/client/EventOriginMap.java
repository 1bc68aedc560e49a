/*
 * Maps a wire number to a Ratings$EventOrigin constant through forNumber, for protobuf enum
 * decoding.
 */
package com.appspot.swisscodemonkeys.client;

final class EventOriginMap implements com.google.protobuf.Internal.EnumLiteMap<Ratings$EventOrigin> {
    @Override
    public final Ratings$EventOrigin findValueByNumber(int number) {
        return Ratings$EventOrigin.forNumber(number);
    }
}
