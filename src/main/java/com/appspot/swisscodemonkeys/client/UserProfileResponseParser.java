/*
 * Parser for Ratings$UserProfileResponse; parsePartialFrom forwards the input stream and extension
 * registry to the message's parsing constructor.
 */
package com.appspot.swisscodemonkeys.client;

final class UserProfileResponseParser extends com.google.protobuf.AbstractParser<Ratings$UserProfileResponse> {
    @Override
    public final Ratings$UserProfileResponse parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Ratings$UserProfileResponse(input, extensionRegistry, (byte) 0);
    }
}
