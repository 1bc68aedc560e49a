/*
 * Parser for Ratings$GcmRegisterRequest that passes the coded input stream and the extension
 * registry to the message's parsing constructor.
 */
package com.appspot.swisscodemonkeys.client;

final class GcmRegisterRequestParser extends com.google.protobuf.AbstractParser<Ratings$GcmRegisterRequest> {
    @Override
    public final Ratings$GcmRegisterRequest parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Ratings$GcmRegisterRequest(input, extensionRegistry, (byte) 0);
    }
}
