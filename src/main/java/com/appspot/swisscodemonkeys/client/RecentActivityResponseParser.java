/*
 * Parses a Ratings$RecentActivityResponse from the coded input stream alone; the extension
 * registry argument is not passed on.
 */
package com.appspot.swisscodemonkeys.client;

final class RecentActivityResponseParser extends com.google.protobuf.AbstractParser<Ratings$RecentActivityResponse> {
    @Override
    public final Ratings$RecentActivityResponse parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Ratings$RecentActivityResponse(input, (byte) 0);
    }
}
