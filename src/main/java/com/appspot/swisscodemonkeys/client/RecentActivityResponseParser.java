package com.appspot.swisscodemonkeys.client;

/**
 * Parser for the recent activity response; the registry is not passed on.
 */
final class RecentActivityResponseParser extends com.google.protobuf.AbstractParser {
    @Override
    public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Ratings$RecentActivityResponse(input, (byte) 0);
    }
}
