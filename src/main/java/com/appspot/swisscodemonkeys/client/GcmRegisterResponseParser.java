/*
 * Parser for Ratings$GcmRegisterResponse; it builds the message from the input stream only and
 * does not pass the extension registry on.
 */
package com.appspot.swisscodemonkeys.client;

final class GcmRegisterResponseParser extends com.google.protobuf.AbstractParser<Ratings$GcmRegisterResponse> {
    @Override
    public final Ratings$GcmRegisterResponse parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Ratings$GcmRegisterResponse(input, (byte) 0);
    }
}
