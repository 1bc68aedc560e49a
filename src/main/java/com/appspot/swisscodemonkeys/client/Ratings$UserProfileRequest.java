/*
 * A profile request message with an int64 timestamp, a bool archived flag and three nested
 * messages (profile, photo, metadata), each with a presence bit in bitField0. The stream
 * constructor reads fields into the defaults set by initFields and merges a nested message that
 * appears twice. writeTo and getSerializedSize write and measure only the present fields, in
 * field-number order. Apart from the default instance, messages come from that constructor or from
 * the builder's buildPartial, which assigns the package-visible fields directly; size and
 * initialization results are memoized once computed.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;
import scm.proto.ChangeStateMetadata;
import scm.proto.ChangeStateMetadataBuilder;

public final class Ratings$UserProfileRequest extends com.google.protobuf.GeneratedMessageLite implements Ratings$UserProfileRequestOrBuilder {
    /**
     * Created with the no-op constructor; initFields in the static block gives it its default
     * values.
     */
    private static final Ratings$UserProfileRequest defaultInstance = new Ratings$UserProfileRequest((byte) 0);
    /**
     * The builder's mergeFromInternal reads requests through this parser's parsePartialFrom.
     */
    public static com.google.protobuf.Parser<Ratings$UserProfileRequest> PARSER = new UserProfileRequestParser();
    /**
     * Presence bits: 1 timestamp, 2 archived, 4 profile, 8 photo, 16 metadata. The builder assigns
     * this field directly in buildPartial.
     */
    int bitField0;
    boolean archived;
    Ratings$UserProfile profile;
    Ratings$Image photo;
    /**
     * Cache for isInitialized: -1 unknown, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until first computed; fields must not change after that, because the cached size is
     * reused.
     */
    private int memoizedSerializedSize = -1;
    long timestamp;
    ChangeStateMetadata metadata;

    static {
        defaultInstance.initFields();
    }

    private Ratings$UserProfileRequest() {
    }

    /**
     * Lets the builder create a blank message and assign its fields itself.
     */
    Ratings$UserProfileRequest(char unused) {
        this();
    }

    /**
     * Tags encode field number and wire type: 8 = 1<<3 | 0 is varint field 1, and 26 = 3<<3 | 2 is
     * length-delimited field 3. Reading stops at tag 0 or when skipField returns false.
     */
    private Ratings$UserProfileRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        try {
            // Fields that are never read keep their defaults, and their bits stay clear.
            initFields();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = 1;
                                continue;
                            case 8:
                                this.bitField0 |= 1;
                                this.timestamp = input.readInt64();
                                continue;
                            case 16:
                                this.bitField0 |= 2;
                                this.archived = input.readBool();
                                continue;
                            case 26: {
                                Ratings$UserProfile$Builder profileBuilder;
                                // A second profile in the same stream is merged into the first
                                // rather than replacing it.
                                if ((this.bitField0 & 4) == 4) {
                                    profileBuilder = this.profile.toBuilder();
                                } else {
                                    profileBuilder = null;
                                }
                                this.profile = input.readMessage(Ratings$UserProfile.PARSER, extensionRegistry);
                                if (profileBuilder != null) {
                                    profileBuilder.mergeFrom(this.profile);
                                    this.profile = profileBuilder.buildPartial();
                                }
                                this.bitField0 |= 4;
                                continue;
                            }
                            case 34: {
                                Ratings$Image$Builder photoBuilder;
                                if ((this.bitField0 & 8) == 8) {
                                    photoBuilder = this.photo.toBuilder();
                                } else {
                                    photoBuilder = null;
                                }
                                this.photo = input.readMessage(Ratings$Image.PARSER, extensionRegistry);
                                if (photoBuilder != null) {
                                    photoBuilder.mergeFrom(this.photo);
                                    this.photo = photoBuilder.buildPartial();
                                }
                                this.bitField0 |= 8;
                                continue;
                            }
                            case 42: {
                                ChangeStateMetadataBuilder metadataBuilder;
                                if ((this.bitField0 & 16) == 16) {
                                    // Same merge-on-repeat pattern, with the builder starting from
                                    // the earlier metadata value.
                                    metadataBuilder = ChangeStateMetadata.newBuilder(this.metadata);
                                } else {
                                    metadataBuilder = null;
                                }
                                this.metadata = input.readMessage(ChangeStateMetadata.PARSER, extensionRegistry);
                                if (metadataBuilder != null) {
                                    metadataBuilder.mergeFrom(this.metadata);
                                    this.metadata = metadataBuilder.buildPartial();
                                }
                                this.bitField0 |= 16;
                                continue;
                            }
                            default:
                                // Unknown fields are skipped and not kept.
                                if (!input.skipField(tag)) {
                                    done = 1;
                                }
                                continue;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Attaches the fields read so far; the builder merges them before
                        // rethrowing.
                        e.setUnfinishedMessage(this);
                        throw e;
                    } catch (IOException e) {
                        com.google.protobuf.InvalidProtocolBufferException parseException = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
                        parseException.setUnfinishedMessage(this);
                        throw parseException;
                    }
                } catch (Throwable thrown) {
                    // There are no repeated fields to seal here, so failures pass straight
                    // through.
                    throw thrown;
                }
            }
        } catch (Throwable thrown) {
            // Lets the checked parse exception escape a constructor that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Package-visible route to the private parsing constructor; the byte argument only selects
     * this overload.
     */
    Ratings$UserProfileRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry, byte unused) {
        this(input, extensionRegistry);
    }

    private Ratings$UserProfileRequest(byte unused) {
    }

    public static Ratings$UserProfileRequest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Ratings$UserProfileRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Sets zero, false and the nested default instances; presence bits are left clear.
     */
    private void initFields() {
        this.timestamp = 0;
        this.archived = false;
        this.profile = Ratings$UserProfile.getDefaultInstance();
        this.photo = Ratings$Image.getDefaultInstance();
        this.metadata = ChangeStateMetadata.getDefaultInstance();
    }

    public static Ratings$UserProfileRequest$Builder newBuilder() {
        return Ratings$UserProfileRequest$Builder.newBuilderInstance();
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Fills the memoized sizes, including those of nested messages, before the length-prefixed
        // writes.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt64(1, this.timestamp);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeBool(2, this.archived);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeMessage(3, this.profile);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeMessage(4, this.photo);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeMessage(5, this.metadata);
        }
    }

    public final boolean hasProfile() {
        return (this.bitField0 & 4) == 4;
    }

    /**
     * Only a present profile that is not initialized makes this false; photo and metadata are not
     * checked. The result is cached.
     */
    @Override
    public final boolean isInitialized() {
        boolean initialized = true;
        byte cached = this.memoizedIsInitialized;
        if (cached != (byte) -1) {
            if (cached != (byte) 1) {
                initialized = false;
            }
            return initialized;
        } else if (hasProfile() && !this.profile.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public final int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int size;
        // A timestamp of 300 needs a 9-bit varint, so it costs 1 tag byte plus 2 value bytes, 3 in
        // all; a negative value takes 10 value bytes.
        if ((this.bitField0 & 1) == 1) {
            size = com.google.protobuf.CodedOutputStream.computeInt64Size(1, this.timestamp) + 0;
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            // A bool is one varint byte after its one-byte tag.
            size += com.google.protobuf.CodedOutputStream.computeTagSize(2) + 1;
        }
        if ((this.bitField0 & 4) == 4) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, this.profile);
        }
        if ((this.bitField0 & 8) == 8) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, this.photo);
        }
        if ((this.bitField0 & 16) == 16) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, this.metadata);
        }
        // Stored so that writeTo and an enclosing message's size calculation reuse it.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Copies the present fields into a new builder through mergeFrom.
     */
    @Override
    public final Ratings$UserProfileRequest$Builder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    public final Ratings$UserProfileRequest$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Java serialization is delegated to the protobuf base class's replacement form.
     */
    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast erases to Throwable, so the original exception propagates unchanged without a
        // throws clause.
        throw (T) thrown;
    }
}
