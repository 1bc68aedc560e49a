/*
 * Accumulates an optional boolean, enabled, and an optional int, count, for a
 * Ratings$RecentActivityRequest. It records which of them were set in bitField0_, with bit 1 for
 * enabled and bit 2 for count. Values come in through the setters, through mergeFrom of another
 * message, or through mergeFrom of a CodedInputStream, which parses a whole message with the
 * message's PARSER and then merges it. Merging copies only the fields whose presence bit is set in
 * the source, so unset source fields never overwrite values already held here. buildPartial and
 * build turn the accumulated state into a new message.
 */
package com.appspot.swisscodemonkeys.client;

public final class Ratings$RecentActivityRequest$Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ratings$RecentActivityRequest, Ratings$RecentActivityRequest$Builder> implements Ratings$RecentActivityRequestOrBuilder {
    private boolean enabled;
    private int count;
    private int bitField0_;

    Ratings$RecentActivityRequest$Builder() {
    }

    /**
     * Returns at once for the shared default instance, found by identity, since it has no presence
     * bits to copy. Otherwise each source field flagged in its bitField0_ overwrites the local
     * value and sets the same bit here. For example, merging a message with bitField0_ 2 and count
     * 5 sets count to 5 and bit 2, and leaves enabled and bit 1 as they were.
     */
    public final Ratings$RecentActivityRequest$Builder mergeFrom(Ratings$RecentActivityRequest other) {
        if(other == Ratings$RecentActivityRequest.getDefaultInstance()) {
            return this;
        }

        if((other.bitField0_ & 1) == 1) {
            boolean otherEnabled = other.enabled;
            bitField0_ |= 1;
            enabled = otherEnabled;
        }
        if((other.bitField0_ & 2) == 2) {
            int otherCount = other.count;
            bitField0_ |= 2;
            count = otherCount;
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Ratings$RecentActivityRequest getDefaultInstanceForType() {
        return Ratings$RecentActivityRequest.getDefaultInstance();
    }

    /**
     * Parses into a separate message first, so the builder changes only after a full parse. On an
     * InvalidProtocolBufferException, the partly parsed message carried by the exception is merged
     * in the finally block while the error still propagates, which keeps the fields read before
     * the failure. Any other throwable is rethrown without touching the builder.
     */
    private Ratings$RecentActivityRequest$Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        Ratings$RecentActivityRequest unfinished = null;
        Ratings$RecentActivityRequest parsed;
        try {
            parsed = Ratings$RecentActivityRequest.PARSER.parsePartialFrom(input, extensionRegistry);
            this.mergeFrom(parsed);
            return this;
        } catch (Throwable e) {
            if (e instanceof com.google.protobuf.InvalidProtocolBufferException) {
                unfinished = (Ratings$RecentActivityRequest) ((com.google.protobuf.InvalidProtocolBufferException) e).getUnfinishedMessage();
            }
            throw sneakyThrow(e);
        } finally {
            if (unfinished != null) {
                mergeFrom(unfinished);
            }
        }
    }

    public final Ratings$RecentActivityRequest build() {
        Ratings$RecentActivityRequest result = buildPartial();
        // The message's isInitialized() always reports initialized here, so the throw below is not reached by
        // these fields.
        if(result.isInitialized()) {
            return result;
        }
        throw new com.google.protobuf.UninitializedMessageException(result);
    }

    public final Ratings$RecentActivityRequest$Builder setEnabled(boolean value) {
        bitField0_ |= 1;
        enabled = value;
        return this;
    }

    public final Ratings$RecentActivityRequest$Builder setCount(int value) {
        bitField0_ |= 2;
        count = value;
        return this;
    }

    /**
     * Copies by building a snapshot message and merging it into a fresh builder, so the presence
     * bits travel with the values.
     */
    private Ratings$RecentActivityRequest$Builder cloneBuilder() {
        return new Ratings$RecentActivityRequest$Builder().mergeFrom(buildPartial());
    }

    @Override
    public final Ratings$RecentActivityRequest buildPartial() {
        // Starts with bit 1 assumed set and clears it when the builder lacks bit 1; bit 2 is then
        // ORed in. Both values are copied whether flagged or not, and only the bits decide what
        // the message later writes. Example: bitField0_ 2 yields toBitField0 2, with enabled
        // copied but unflagged.
        int toBitField0 = 1;
        // The char-argument constructor gives an empty message whose memo fields start at -1.
        Ratings$RecentActivityRequest result = new Ratings$RecentActivityRequest((char) 0);
        int fromBitField0 = bitField0_;
        if((fromBitField0 & 0x1) != 0x1) {
            toBitField0 = 0;
        }
        result.enabled = enabled;
        if((fromBitField0 & 0x2) == 2) {
            toBitField0 |= 0x2;
        }
        result.count = count;
        result.bitField0_ = toBitField0;
        return result;
    }

    @Override
    public final Ratings$RecentActivityRequest$Builder clone() {
        return cloneBuilder();
    }

    @Override
    public final Ratings$RecentActivityRequest$Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
