/*
 * Parses a Ratings$RecentActivityRequest from the coded input stream alone; the extension registry
 * argument is not passed on.
 */
package com.appspot.swisscodemonkeys.client;

final class RecentActivityRequestParser extends com.google.protobuf.AbstractParser<Ratings$RecentActivityRequest> {
    @Override
    public final Ratings$RecentActivityRequest parsePartialFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return new Ratings$RecentActivityRequest(input, (byte) 0);
    }
}
