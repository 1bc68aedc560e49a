/*
 * Maps wire numbers to Ratings$UserProfile$Gender constants through forNumber while protobuf enum
 * fields are decoded.
 */
package com.appspot.swisscodemonkeys.client;

final class GenderMap implements com.google.protobuf.Internal.EnumLiteMap<Ratings$UserProfile$Gender> {
    @Override
    public final Ratings$UserProfile$Gender findValueByNumber(int number) {
        return Ratings$UserProfile$Gender.forNumber(number);
    }
}
