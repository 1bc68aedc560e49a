/*
 * Parser for Ratings$UserProfileRequest; parsePartialFrom forwards the input stream and extension
 * registry to the message's parsing constructor.
 */
package com.appspot.swisscodemonkeys.client;

final class UserProfileRequestParser extends com.google.protobuf.AbstractParser<Ratings$UserProfileRequest> {
    @Override
    public final Ratings$UserProfileRequest parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Ratings$UserProfileRequest(input, extensionRegistry, (byte) 0);
    }
}
