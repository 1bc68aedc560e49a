/*
 * Maps wire numbers to Ratings$GcmMessageType constants through forNumber while protobuf enum
 * fields are decoded.
 */
package com.appspot.swisscodemonkeys.client;

final class GcmMessageTypeMap implements com.google.protobuf.Internal.EnumLiteMap<Ratings$GcmMessageType> {
    @Override
    public final Ratings$GcmMessageType findValueByNumber(int number) {
        return Ratings$GcmMessageType.forNumber(number);
    }
}
