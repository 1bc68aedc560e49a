/*
 * Represents an immutable list of blurbs plus a timestamp, name, description, position and
 * archived flag as a protocol buffer lite message. The parsing constructor collects repeated
 * field-1 entries into a fresh list, which it wraps as unmodifiable whether parsing ends normally
 * or fails. It records each scalar field's presence in bitField0. writeTo and getSerializedSize
 * emit every blurb and then only the set scalar fields. Text fields switch between String and
 * ByteString on use, and the size is computed once. Builders fill instances through the
 * char-marker constructor by assigning the package-visible fields directly.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Ratings$BlurbList extends com.google.protobuf.GeneratedMessageLite implements Ratings$BlurbListOrBuilder {
    /**
     * The builder reads streams through this parser and merges its partial result when parsing
     * fails.
     */
    public static com.google.protobuf.Parser<Ratings$BlurbList> PARSER = new BlurbListParser();
    /**
     * Made with the byte-marker constructor, which sets only the memo fields; the static block
     * below supplies the field defaults.
     */
    private static final Ratings$BlurbList defaultInstance = new Ratings$BlurbList((byte) 0);
    /**
     * Set to -1 by every constructor; 0 and 1 cache the result of isInitialized().
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs; after that the cached value is reused and never
     * recomputed.
     */
    private int memoizedSerializedSize;
    /**
     * Unmodifiable once the message leaves the parsing constructor or the builder's buildPartial.
     * A builder may share this same list object.
     */
    public List<Ratings$Blurb> blurbs;
    /**
     * Presence bits for scalar fields: 1 timestamp, 2 name, 4 description, 8 position, 0x10
     * archived. Blurbs have no bit; an empty list means there are none.
     */
    int bitField0;
    long timestamp;
    /**
     * Either a String or a ByteString, swapped lazily by getName and getNameBytes.
     */
    Object name;
    /**
     * Either a String or a ByteString, swapped to bytes by getDescriptionBytes.
     */
    Object description;
    public int position;
    public boolean archived;

    static {
        // Runs after defaultInstance exists. Without it, blurbs on the default instance would be
        // null and getBlurbsCount would throw.
        defaultInstance.initFields();
    }

    public static Ratings$BlurbList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Ratings$BlurbList getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Ratings$BlurbList$Builder newBuilder() {
        return Ratings$BlurbList$Builder.create();
    }

    public static Ratings$BlurbList$Builder newBuilder(Ratings$BlurbList blurblist) {
        return newBuilder().mergeFrom(blurblist);
    }

    /**
     * Stores the UTF-8 encoding back into name, so repeated sizing and writing encode the String
     * only once.
     */
    private com.google.protobuf.ByteString getNameBytes() {
        Object ref = name;
        com.google.protobuf.ByteString bytes;
        if (ref instanceof String) {
            bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            name = bytes;
        } else {
            bytes = (com.google.protobuf.ByteString) ref;
        }
        return bytes;
    }

    private com.google.protobuf.ByteString getDescriptionBytes() {
        Object ref = description;
        com.google.protobuf.ByteString bytes;
        if (ref instanceof String) {
            bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            description = bytes;
        } else {
            bytes = (com.google.protobuf.ByteString) ref;
        }
        return bytes;
    }

    private Ratings$BlurbList() {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private Ratings$BlurbList(byte marker) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    /**
     * Package-private so the builder's buildPartial can create a blank instance and assign its
     * fields.
     */
    Ratings$BlurbList(char marker) {
        this();
    }

    /**
     * Tags are number * 8 + wire type. 10 is field 1 length-delimited (one blurb); 16 is field 2
     * varint; 26 and 34 are fields 3 and 4 length-delimited; 40 and 48 are fields 5 and 6 varint.
     */
    private Ratings$BlurbList(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        try {
            boolean done = false;
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            initFields();
            // Local flag where bit 1 means blurbs now holds a fresh ArrayList that must be frozen
            // before the message can be reached from outside.
            int mutableBitField0 = 0;
            // Reads fields until the end of input or an unparseable tag.
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            case 10:
                                {
                                    // The first blurb replaces the shared empty list with a new
                                    // ArrayList and later ones append, so three field-1 entries
                                    // give a list of three in input order.
                                    if ((mutableBitField0 & 1) != 1) {
                                        blurbs = new ArrayList<>();
                                        mutableBitField0 |= 1;
                                    }
                                    blurbs.add(input.readMessage(Ratings$Blurb.PARSER, extensionRegistry));
                                    continue;
                                }
                            case 16:
                                bitField0 |= 1;
                                timestamp = input.readInt64();
                                continue;
                            case 26:
                                bitField0 |= 2;
                                name = input.readBytes();
                                continue;
                            case 34:
                                bitField0 |= 4;
                                description = input.readBytes();
                                continue;
                            case 40:
                                bitField0 |= 8;
                                // Read as unsigned 32-bit into an int, so the varint 4294967295
                                // lands as -1.
                                position = input.readUInt32();
                                continue;
                            case 48:
                                bitField0 |= 0x10;
                                archived = input.readBool();
                                continue;
                            // Unknown fields are skipped and not stored, so they are lost on a
                            // read-then-write round trip.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                continue;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        throw e;
                    } catch (IOException e) {
                        com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // Freezes the partial list before the exception leaves, so the message
                    // attached through setUnfinishedMessage holds an unmodifiable list.
                    if ((mutableBitField0 & 1) == 1) {
                        blurbs = Collections.unmodifiableList(blurbs);
                    }
                    throw e;
                }
            }
            if ((mutableBitField0 & 1) == 1) {
                blurbs = Collections.unmodifiableList(blurbs);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    Ratings$BlurbList(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry, byte marker) {
        this(input, extensionRegistry);
    }

    private void initFields() {
        blurbs = Collections.emptyList();
        timestamp = 0L;
        name = "";
        description = "";
        position = 0;
        archived = false;
    }

    public final Ratings$Blurb getBlurbs(int index) {
        return blurbs.get(index);
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Caches the size first, which also converts name and description to the ByteString form
        // the writes below use.
        getSerializedSize();
        // Each blurb is written as its own field-1 entry in list order, independent of bitField0.
        for (int i = 0; i < blurbs.size(); i++) {
            output.writeMessage(1, blurbs.get(i));
        }
        if ((bitField0 & 1) == 1) {
            output.writeInt64(2, timestamp);
        }
        if ((bitField0 & 2) == 2) {
            output.writeBytes(3, getNameBytes());
        }
        if ((bitField0 & 4) == 4) {
            output.writeBytes(4, getDescriptionBytes());
        }
        if ((bitField0 & 8) == 8) {
            output.writeInt32(5, position);
        }
        if ((bitField0 & 0x10) == 16) {
            output.writeBool(6, archived);
        }
    }

    public final int getBlurbsCount() {
        return blurbs.size();
    }

    /**
     * Caches 0 at the first uninitialized blurb. An empty list caches 1.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == -1) {
            for (int i = 0; i < getBlurbsCount(); i++) {
                if (!getBlurbs(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }
        return isInitialized == 1;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            for (int i = 0; i < blurbs.size(); i++) {
                // computeMessageSize counts tag, length prefix and body, so a 5-byte blurb adds 1
                // + 1 + 5 = 7.
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, blurbs.get(i));
            }
            if ((bitField0 & 1) == 1) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, timestamp);
            }
            if ((bitField0 & 2) == 2) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getNameBytes());
            }
            if ((bitField0 & 4) == 4) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getDescriptionBytes());
            }
            if ((bitField0 & 8) == 8) {
                // A negative position is sized as a 10-byte varint, plus its one-byte tag.
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, position);
            }
            if ((bitField0 & 0x10) == 16) {
                size += com.google.protobuf.CodedOutputStream.computeTagSize(6) + 1;
            }
            memoizedSerializedSize = size;
        }
        return size;
    }

    public final boolean hasName() {
        return (bitField0 & 2) == 2;
    }

    @Override
    public final Ratings$BlurbList$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Returns the String form and caches it in name only when the bytes are valid UTF-8. Invalid
     * bytes are kept, so they are written back exactly as read.
     */
    public final String getName() {
        Object ref = name;
        String s;
        if (ref instanceof String) {
            s = (String) ref;
        } else {
            com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) ref;
            s = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                name = s;
            }
        }
        return s;
    }

    public final boolean hasPosition() {
        return (bitField0 & 8) == 8;
    }

    public final Ratings$BlurbList$Builder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
