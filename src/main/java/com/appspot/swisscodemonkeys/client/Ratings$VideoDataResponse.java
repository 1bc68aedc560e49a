/*
 * Protobuf lite message with one optional embedded Ratings$VideoData at field 1. The parsing
 * constructor reads tags until the input ends, merging repeated occurrences of field 1, and sets
 * bit 0 of bitField when the field was seen. writeTo and getSerializedSize emit videoData only
 * when that bit is set. The serialized size and the initialization check are memoized in fields
 * that start at -1. A static default instance exists whose videoData is the Ratings$VideoData
 * default, so the field is never null on it.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;

public final class Ratings$VideoDataResponse extends
        com.google.protobuf.GeneratedMessageLite implements
        Ratings$VideoDataResponseOrBuilder {
    private Ratings$VideoDataResponse() {
    }

    /**
     * No-op constructor used only by the static block to create the default instance.
     */
    private Ratings$VideoDataResponse(byte noInit) {
    }

    Ratings$VideoDataResponse(char ignored) {
        this();
    }

    private static final Ratings$VideoDataResponse defaultInstance;

    public static Ratings$VideoDataResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Ratings$VideoDataResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Presence bits: 0x1 means field 1 (videoData) was read from the wire; serialization ignores
     * videoData when the bit is clear.
     */
    int bitField;
    public Ratings$VideoData videoData;
    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call and reads the cached
     * value after that.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize runs once; nothing shown ever resets it, so the message must not
     * change after its size is taken.
     */
    private int memoizedSerializedSize = -1;

    static {
        // Built through the no-init constructor, then videoData is set explicitly so
        // getDefaultInstance().videoData is not null.
        defaultInstance = new Ratings$VideoDataResponse((byte) 0);
        defaultInstance.videoData = Ratings$VideoData.getDefaultInstance();
    }

    private Ratings$VideoDataResponse(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        // Starts at the default so videoData is non-null even when field 1 never appears in the
        // input.
        videoData = Ratings$VideoData.getDefaultInstance();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                // readTag returns 0 at the end of input, which ends the loop.
                case 0:
                    done = true;
                    break;
                default: {
                    // Unknown fields are skipped and not kept; skipField returns false on an
                    // end-group tag, which also stops parsing.
                    if (!input.skipField(tag)) {
                        done = true;
                    }
                    break;
                }
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                case 10: {
                    Ratings$VideoData$Builder subBuilder = null;
                    // If field 1 was already seen, the earlier value is kept in a builder and the
                    // new one merged into it, so two occurrences combine rather than the later
                    // replacing the earlier.
                    if ((bitField & 0x00000001) == 0x00000001) {
                        subBuilder = videoData.toBuilder();
                    }
                    videoData = input.readMessage(
                            Ratings$VideoData.PARSER,
                            extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(videoData);
                        videoData = subBuilder.buildPartial();
                    }
                    bitField |= 0x00000001;
                    break;
                }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly parsed message is attached to the exception before it propagates; rethrow
            // lets the checked exception leave a constructor that declares none.
            e.setUnfinishedMessage(this);
            throw rethrow(e);
        } catch (IOException e) {
            // Any other I/O failure is wrapped in an InvalidProtocolBufferException carrying the
            // same message, so callers see one exception type.
            com.google.protobuf.InvalidProtocolBufferException exception = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
            exception.setUnfinishedMessage(this);
            throw rethrow(exception);
        }
    }

    Ratings$VideoDataResponse(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry, byte ignored) {
        // The byte argument only selects this package-level overload, which
        // VideoDataResponseParser calls.
        this(input, extensionRegistry);
    }

    /**
     * Shared parser instance; it is static but not final.
     */
    public static com.google.protobuf.Parser<Ratings$VideoDataResponse> PARSER = new VideoDataResponseParser();

    public static Ratings$VideoDataResponse$Builder newBuilder() {
        return Ratings$VideoDataResponse$Builder.create();
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Fills memoizedSerializedSize before any bytes are written; the returned value is not
        // needed here.
        getSerializedSize();
        if ((bitField & 0x00000001) == 0x00000001) {
            output.writeMessage(1, videoData);
        }
    }

    @Override
    public final boolean isInitialized() {
        // The message has no required fields, so the check always ends by caching 1 and returning
        // true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            // computeMessageSize counts the tag, the length prefix and the nested bytes; an empty
            // VideoData gives 1 + 1 + 0 = 2.
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, videoData);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Ratings$VideoDataResponse$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final Ratings$VideoDataResponse$Builder toBuilder() {
        // Builder seeded with this message's fields, unlike newBuilderForType which returns an empty builder.
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw rethrow(e) and the
        // compiler treats the path as ending.
        throw (T) thrown;
    }
}
