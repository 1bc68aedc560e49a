/*
 * Parser for Ratings$UserProfile that builds the message from the coded input stream and the
 * extension registry.
 */
package com.appspot.swisscodemonkeys.client;

final class UserProfileParser extends com.google.protobuf.AbstractParser<Ratings$UserProfile> {
    @Override
    public final Ratings$UserProfile parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Ratings$UserProfile(input, extensionRegistry, (byte) 0);
    }
}
