/*
 * Holds a lite protocol buffer message with two optional fields: enabled, field 1 as a bool, and
 * count, field 2 as an int32, with presence recorded in bitField0_. Instances come from the shared
 * default instance, from the builder's buildPartial, which writes the package-private fields
 * directly, or from the stream constructor. Serialization writes only flagged fields. Both the
 * serialized size and the initialized state are computed once and cached in memo fields that start
 * at -1.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;

public final class Ratings$RecentActivityRequest extends com.google.protobuf.GeneratedMessageLite implements Ratings$RecentActivityRequestOrBuilder {
    /**
     * Read by the builder's stream merge through parsePartialFrom.
     */
    public static com.google.protobuf.Parser<Ratings$RecentActivityRequest> PARSER;
    private static final Ratings$RecentActivityRequest defaultInstance;
    /**
     * Holds -1 until initializedState first runs and stores 1.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds -1 until getSerializedSize first runs; after that the cached value is returned without
     * looking at the fields again.
     */
    private int memoizedSerializedSize;
    int bitField0_;
    boolean enabled;
    int count;

    static {
        PARSER = new RecentActivityRequestParser();

        defaultInstance = new Ratings$RecentActivityRequest((byte) 0);

        // Leaves the shared instance with false, 0 and no presence bits; builders compare against
        // it by identity to skip merging.
        defaultInstance.initFields();
    }

    private Ratings$RecentActivityRequest() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    private Ratings$RecentActivityRequest(byte marker) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    Ratings$RecentActivityRequest(char marker) {
        this();
    }

    /**
     * Reads tags until tag 0 marks the end of input, or until skipField returns false. Tag 8 is
     * field 1 as a varint (1<<3|0) and tag 16 is field 2 as a varint (2<<3|0), and any other tag
     * is skipped. A field number seen twice simply overwrites the earlier value, and its presence
     * bit stays set.
     */
    private Ratings$RecentActivityRequest(com.google.protobuf.CodedInputStream input) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        initFields();

        boolean finished = false;

        while(!finished) {
            try {
                int tag = input.readTag();

                switch(tag) {
                    case 0: {
                        finished = true;
                        break;
                    }
                    case 8: {
                        this.bitField0_ |= 0x1;
                        this.enabled = input.readBool();
                        break;
                    }
                    case 16: {
                        this.bitField0_ |= 0x2;
                        this.count = input.readInt32();
                        break;
                    }
                    default: {
                        boolean hasSkipped = input.skipField(tag);
                        if(hasSkipped) {
                            break;
                        } else {
                            finished = true;
                            break;
                        }
                    }
                }
            } catch(Throwable e) {
                if(e instanceof com.google.protobuf.InvalidProtocolBufferException) {
                    com.google.protobuf.InvalidProtocolBufferException parserException = (com.google.protobuf.InvalidProtocolBufferException) e;
                    parserException.setUnfinishedMessage(this);
                    throw sneakyThrow(parserException);
                }
                if(e instanceof IOException) {
                    com.google.protobuf.InvalidProtocolBufferException parserException = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
                    parserException.setUnfinishedMessage(this);
                    throw sneakyThrow(parserException);
                }
                throw sneakyThrow(e);
            }
        }
    }

    Ratings$RecentActivityRequest(com.google.protobuf.CodedInputStream input, byte marker) {
        this(input);
    }

    public static Ratings$RecentActivityRequest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Ratings$RecentActivityRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    private void initFields() {
        this.enabled = false;
        this.count = 0;
    }

    /**
     * The first call stores and returns 1 because no field is required; later calls return the
     * cached state, where any value other than 1 means uninitialized.
     */
    private byte initializedState() {
        byte initialized = this.memoizedIsInitialized;

        if (initialized != -1) {
            if(initialized == 1) {
                return 1;
            } else {
                return 0;
            }
        } else {
            this.memoizedIsInitialized = 1;
            return 1;
        }
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Called only to fill the size cache before writing. Fields go out in field-number order,
        // and each only when its presence bit is set.
        getSerializedSize();

        if ((bitField0_ & 0x1) == 1) {
            output.writeBool(1, enabled);
        }

        if ((bitField0_ & 0x2) == 2) {
            output.writeInt32(2, count);
        }
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = memoizedSerializedSize;
        if(serializedSize != -1) {
            return serializedSize;
        }

        serializedSize = 0;

        if ((bitField0_ & 0x1) == 1) {
            // A bool always takes one varint byte, so the size is the tag size plus 1; for field 1
            // that is a one-byte tag, 2 bytes in all.
            serializedSize += com.google.protobuf.CodedOutputStream.computeTagSize(1) + 1;
        }

        if ((bitField0_ & 0x2) == 2) {
            // The result covers both tag and value. For example, count 5 takes 2 bytes, while a
            // negative count is sign-extended to a 10-byte varint, 11 bytes with its tag.
            serializedSize += com.google.protobuf.CodedOutputStream.computeInt32Size(2, this.count);
        }

        memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final boolean isInitialized() {
        return initializedState() == 1;
    }

    @Override
    public final Ratings$RecentActivityRequest$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Ratings$RecentActivityRequest$Builder newBuilder() {
        return new Ratings$RecentActivityRequest$Builder();
    }

    @Override
    public final Ratings$RecentActivityRequest$Builder toBuilder() {
        // The new builder starts from default values and then takes only the fields this message
        // flags as present.
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
