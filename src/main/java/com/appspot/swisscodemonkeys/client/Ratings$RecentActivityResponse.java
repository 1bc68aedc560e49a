/*
 * Holds a lite protocol buffer message with one optional bool, enabled, as field 1, whose presence
 * is bit 1 of bitField0_. It is created as the shared default instance, by the builder's
 * buildPartial, or by the stream constructor, which fills it tag by tag. writeTo emits the field
 * only when flagged. The serialized size and initialized state are each computed once and cached
 * in memo fields that start at -1.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;

public final class Ratings$RecentActivityResponse extends com.google.protobuf.GeneratedMessageLite implements Ratings$RecentActivityResponseOrBuilder {
    /**
     * Read by the builder's stream merge through parsePartialFrom.
     */
    public static com.google.protobuf.Parser<Ratings$RecentActivityResponse> PARSER;
    private static final Ratings$RecentActivityResponse defaultInstance;
    /**
     * Holds -1 until initializedState first runs and stores 1.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds -1 until getSerializedSize runs; after that the cached size is returned.
     */
    private int memoizedSerializedSize;
    int bitField0_;
    boolean enabled;

    static {
        PARSER = new RecentActivityResponseParser();

        defaultInstance = new Ratings$RecentActivityResponse((byte) 0);

        // Leaves the shared instance with false and no presence bit; builders compare against it
        // by identity.
        defaultInstance.enabled = false;
    }

    private Ratings$RecentActivityResponse() {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    /**
     * No field is required, so the first call stores and returns 1; later calls return the cached
     * state, where any value other than 1 reads as uninitialized.
     */
    private byte initializedState() {
        byte initialized = memoizedIsInitialized;

        if(initialized != -1) {
            if(initialized == 1) {
                return 1;
            } else {
                return 0;
            }
        } else {
            memoizedIsInitialized = 1;
            return 1;
        }
    }

    private Ratings$RecentActivityResponse(byte marker) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    Ratings$RecentActivityResponse(char marker) {
        this();
    }

    /**
     * Loops over tags: 0 ends the input, 8 is field 1 read as a varint bool, and anything else is
     * skipped. A false result from skipField also ends the loop. A repeated field 1 overwrites the
     * earlier value.
     */
    private Ratings$RecentActivityResponse(com.google.protobuf.CodedInputStream input) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;

        enabled = false;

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
                        bitField0_ |= 0x1;
                        enabled = input.readBool();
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

    Ratings$RecentActivityResponse(com.google.protobuf.CodedInputStream input, byte marker) {
        this(input);
    }

    public static Ratings$RecentActivityResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Ratings$RecentActivityResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final boolean isInitialized() {
        return initializedState() == 1;
    }

    @Override
    public final Ratings$RecentActivityResponse$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Called only to fill the size cache before output; the field is written only when bit 1
        // is set.
        getSerializedSize();

        if ((bitField0_ & 0x1) == 1) {
            output.writeBool(1, enabled);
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
            // A bool is one varint byte, so the size is the tag size plus 1, which is 2 bytes for
            // field 1.
            serializedSize += com.google.protobuf.CodedOutputStream.computeTagSize(1) + 1;
        }

        memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final Ratings$RecentActivityResponse$Builder toBuilder() {
        // The new builder takes enabled only when this message flags it as present.
        return newBuilder().mergeFrom(this);
    }

    public static Ratings$RecentActivityResponse$Builder newBuilder() {
        return new Ratings$RecentActivityResponse$Builder();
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
