/*
 * Collects field values and presence bits for a profile request and turns them into messages.
 * Setters record a value and its bit. buildPartial copies every value but only the set bits into a
 * new request, and build adds the profile initialization check. mergeFrom overwrites scalars and
 * merges nested messages when both sides hold one, and the stream variant parses a request and
 * merges it the same way, keeping any partial data if parsing fails.
 */
package com.appspot.swisscodemonkeys.client;

import scm.proto.ChangeStateMetadata;

public final class Ratings$UserProfileRequest$Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ratings$UserProfileRequest, Ratings$UserProfileRequest$Builder> implements Ratings$UserProfileRequestOrBuilder {
    ChangeStateMetadata metadata;
    private boolean archived;
    /**
     * Presence bits: 1 timestamp (set by setUserId), 2 archived (set by setFlag), 4 profile, 8
     * photo, 16 metadata.
     */
    int bitField0;
    Ratings$UserProfile profile;
    Ratings$Image photo;
    private long timestamp;

    /**
     * Nested fields start at their types' default instances rather than null, so an unset message
     * field reads as its default.
     */
    Ratings$UserProfileRequest$Builder() {
        this.profile = Ratings$UserProfile.getDefaultInstance();
        this.photo = Ratings$Image.getDefaultInstance();
        this.metadata = ChangeStateMetadata.getDefaultInstance();
    }

    /**
     * Parses a whole request and merges it into this builder. If parsing throws
     * InvalidProtocolBufferException, the unfinished message attached to it is merged first, so
     * fields read before the failure still land here. Any other failure leaves the builder
     * untouched.
     */
    private Ratings$UserProfileRequest$Builder mergeFromInternal(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        try {
            Ratings$UserProfileRequest partial = null;
            Ratings$UserProfileRequest parsed;
            try {
                try {
                    parsed = Ratings$UserProfileRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    partial = (Ratings$UserProfileRequest) e.getUnfinishedMessage();
                    throw e;
                }
            } catch (Throwable thrown) {
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw thrown;
            }
            mergeFrom(parsed);
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Package-visible factory behind Ratings$UserProfileRequest.newBuilder.
     */
    static Ratings$UserProfileRequest$Builder newBuilderInstance() {
        return new Ratings$UserProfileRequest$Builder();
    }

    /**
     * Takes a snapshot through buildPartial and merges it into a new builder; nested messages are
     * shared by reference, not copied.
     */
    private Ratings$UserProfileRequest$Builder copyBuilder() {
        return new Ratings$UserProfileRequest$Builder().mergeFrom(buildPartial());
    }

    /**
     * Copies all five values whatever their bits, but carries over only the bits that are set. For
     * bitField0 = 5 (timestamp and profile), toBits comes out 5, and archived is still copied with
     * bit 2 clear. No initialization check happens here.
     */
    @Override
    public final Ratings$UserProfileRequest buildPartial() {
        // Starts at 1 and is zeroed when timestamp is absent, which amounts to copying bit 1.
        int toBits = 1;
        Ratings$UserProfileRequest ratings$UserProfileRequest = new Ratings$UserProfileRequest('\0');
        int fromBits = this.bitField0;
        if ((fromBits & 1) != 1) {
            toBits = 0;
        }
        ratings$UserProfileRequest.timestamp = this.timestamp;
        if ((fromBits & 2) == 2) {
            toBits |= 2;
        }
        ratings$UserProfileRequest.archived = this.archived;
        if ((fromBits & 4) == 4) {
            toBits |= 4;
        }
        ratings$UserProfileRequest.profile = this.profile;
        if ((fromBits & 8) == 8) {
            toBits |= 8;
        }
        ratings$UserProfileRequest.photo = this.photo;
        if ((fromBits & 16) == 16) {
            toBits |= 16;
        }
        ratings$UserProfileRequest.metadata = this.metadata;
        ratings$UserProfileRequest.bitField0 = toBits;
        return ratings$UserProfileRequest;
    }

    /**
     * Stores the argument in timestamp, field 1, and sets bit 1.
     */
    public final Ratings$UserProfileRequest$Builder setUserId(long timestamp) {
        this.bitField0 |= 1;
        this.timestamp = timestamp;
        return this;
    }

    public final Ratings$UserProfileRequest$Builder setProfile(Ratings$UserProfile value) {
        this.bitField0 |= 4;
        this.profile = value;
        return this;
    }

    public final Ratings$UserProfileRequest$Builder setImage(Ratings$Image value) {
        this.bitField0 |= 8;
        this.photo = value;
        return this;
    }

    public final Ratings$UserProfileRequest$Builder setMetadata(ChangeStateMetadata value) {
        this.bitField0 |= 16;
        this.metadata = value;
        return this;
    }

    /**
     * The shared default instance is skipped by identity, since it has nothing set. Scalars
     * present in request overwrite this builder's values. A nested message present in request is
     * merged field by field when this builder already holds a non-default one; otherwise it
     * replaces the current value. For example, two requests whose profiles each set only a name
     * end with the later name, and any other profile fields from the first survive.
     */
    public final Ratings$UserProfileRequest$Builder mergeFrom(Ratings$UserProfileRequest request) {
        if (request != Ratings$UserProfileRequest.getDefaultInstance()) {
            boolean hasField;
            if ((request.bitField0 & 1) == 1) {
                hasField = true;
            } else {
                hasField = false;
            }
            if (hasField) {
                setUserId(request.timestamp);
            }
            if ((request.bitField0 & 2) == 2) {
                hasField = true;
            } else {
                hasField = false;
            }
            if (hasField) {
                setFlag(request.archived);
            }
            if (request.hasProfile()) {
                Ratings$UserProfile otherProfile = request.profile;
                // Merging through buildPartial skips the initialization check, so an incomplete
                // profile can still be merged.
                if ((this.bitField0 & 4) == 4 && this.profile != Ratings$UserProfile.getDefaultInstance()) {
                    this.profile = Ratings$UserProfile.newBuilder(this.profile).mergeFrom(otherProfile).buildPartial();
                } else {
                    this.profile = otherProfile;
                }
                this.bitField0 |= 4;
            }
            if ((request.bitField0 & 8) == 8) {
                hasField = true;
            } else {
                hasField = false;
            }
            if (hasField) {
                Ratings$Image otherPhoto = request.photo;
                if ((this.bitField0 & 8) == 8 && this.photo != Ratings$Image.getDefaultInstance()) {
                    this.photo = Ratings$Image.newBuilder(this.photo).mergeFrom(otherPhoto).buildPartial();
                } else {
                    this.photo = otherPhoto;
                }
                this.bitField0 |= 8;
            }
            if ((request.bitField0 & 16) == 16) {
                hasField = true;
            } else {
                hasField = false;
            }
            if (hasField) {
                ChangeStateMetadata otherMetadata = request.metadata;
                if ((this.bitField0 & 16) == 16 && this.metadata != ChangeStateMetadata.getDefaultInstance()) {
                    this.metadata = ChangeStateMetadata.newBuilder(this.metadata).mergeFrom(otherMetadata).buildPartial();
                } else {
                    this.metadata = otherMetadata;
                }
                this.bitField0 |= 16;
            }
        }
        return this;
    }

    /**
     * Stores archived, field 2, and sets bit 2.
     */
    public final Ratings$UserProfileRequest$Builder setFlag(boolean archived) {
        this.bitField0 |= 2;
        this.archived = archived;
        return this;
    }

    /**
     * Throws UninitializedMessageException when a present profile is not initialized; buildPartial
     * has no such check.
     */
    public final Ratings$UserProfileRequest build() {
        Ratings$UserProfileRequest result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw new com.google.protobuf.UninitializedMessageException(result);
    }

    /**
     * Stream input goes through mergeFromInternal, which passes checked parse exceptions on
     * through sneakyThrow.
     */
    @Override
    public final Ratings$UserProfileRequest$Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return mergeFromInternal(input, extensionRegistry);
    }

    /**
     * Same rule as the message: an absent profile passes and a present one must itself be
     * initialized. Not memoized, because the builder can still change.
     */
    @Override
    public final boolean isInitialized() {
        return !((this.bitField0 & 4) == 4) || this.profile.isInitialized();
    }

    @Override
    public final Ratings$UserProfileRequest getDefaultInstanceForType() {
        return Ratings$UserProfileRequest.getDefaultInstance();
    }

    /**
     * Returns a separate builder with the same values; later setter calls on either one do not
     * affect the other.
     */
    @Override
    public final Ratings$UserProfileRequest$Builder clone() {
        return copyBuilder();
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast erases to Throwable, so the original exception propagates unchanged without a
        // throws clause.
        throw (T) thrown;
    }
}
