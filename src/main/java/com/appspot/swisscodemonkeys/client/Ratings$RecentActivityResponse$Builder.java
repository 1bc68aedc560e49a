/*
 * Builds a Ratings$RecentActivityResponse that holds a single optional boolean, enabled, with bit
 * 1 of bitField0_ recording whether it was set. Fields arrive either by merging another message or
 * by parsing a CodedInputStream through the message's PARSER and merging the result. buildPartial
 * then copies the value and its presence bit into a new message, and build returns that message
 * after its initialization check.
 */
package com.appspot.swisscodemonkeys.client;

public final class Ratings$RecentActivityResponse$Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ratings$RecentActivityResponse, Ratings$RecentActivityResponse$Builder>
        implements Ratings$RecentActivityResponseOrBuilder {
    private boolean enabled;
    private int bitField0_;

    Ratings$RecentActivityResponse$Builder() {
    }

    /**
     * Skips the default instance by identity. Otherwise enabled is copied only when the source
     * flags it, so merging a message whose bitField0_ is 0 leaves this builder unchanged.
     */
    public final Ratings$RecentActivityResponse$Builder mergeFrom(Ratings$RecentActivityResponse other) {
        if((other == Ratings$RecentActivityResponse.getDefaultInstance())) {
            return this;
        }

        if ((other.bitField0_ & 1) == 1) {
            boolean otherEnabled = other.enabled;
            bitField0_ |= 1;
            enabled = otherEnabled;
        }

        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Ratings$RecentActivityResponse getDefaultInstanceForType() {
        return Ratings$RecentActivityResponse.getDefaultInstance();
    }

    /**
     * Parses into a separate message before merging, so a clean parse changes the builder in a
     * single merge. On an InvalidProtocolBufferException, the partial message attached by the
     * parsing constructor is merged in the finally block, so fields read before the error survive
     * while the exception still propagates.
     */
    private Ratings$RecentActivityResponse$Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        Ratings$RecentActivityResponse unfinished = null;
        Ratings$RecentActivityResponse parsed;
        try {
            parsed = Ratings$RecentActivityResponse.PARSER.parsePartialFrom(input, extensionRegistry);
            this.mergeFrom(parsed);
            return this;
        } catch (Throwable e) {
            if (e instanceof com.google.protobuf.InvalidProtocolBufferException) {
                unfinished = (Ratings$RecentActivityResponse) ((com.google.protobuf.InvalidProtocolBufferException) e).getUnfinishedMessage();
            }
            throw sneakyThrow(e);
        } finally {
            if (unfinished != null) {
                this.mergeFrom(unfinished);
            }

        }
    }

    @Override
    public final Ratings$RecentActivityResponse build() {
        Ratings$RecentActivityResponse result = buildPartial();
        // The message's isInitialized() always reports initialized here, so the throw is not reached.
        if(result.isInitialized()) {
            return result;
        }
        throw new com.google.protobuf.UninitializedMessageException(result);
    }

    /**
     * Snapshots through buildPartial and merges it into a fresh builder, carrying both the value
     * and its presence bit.
     */
    private Ratings$RecentActivityResponse$Builder cloneBuilder() {
        return new Ratings$RecentActivityResponse$Builder().mergeFrom(buildPartial());
    }

    @Override
    public final Ratings$RecentActivityResponse buildPartial() {
        // The presence bit is copied only when it is set, while enabled is copied either way. With
        // bitField0_ 0 the new message writes nothing for field 1, whatever enabled holds.
        Ratings$RecentActivityResponse result = new Ratings$RecentActivityResponse((char) 0);
        int fromBitField0 = bitField0_;
        int toBitField0 = 0;
        if ((fromBitField0 & 0x1) == 1) {
            toBitField0 = 1;
        }
        result.enabled = this.enabled;
        result.bitField0_ = toBitField0;
        return result;
    }

    @Override
    public final Ratings$RecentActivityResponse$Builder clone() {
        return cloneBuilder();
    }

    @Override
    public final Ratings$RecentActivityResponse$Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
