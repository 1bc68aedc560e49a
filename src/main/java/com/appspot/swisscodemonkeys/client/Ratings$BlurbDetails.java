/*
 * Holds one blurb's details as an immutable protocol buffer lite message with nine optional
 * fields: three text fields, a nested user profile, an int score and several flags. The parsing
 * constructor reads wire tags and records each present field as a bit in bitField0. If parsing
 * fails, it attaches the half-filled message to the exception. writeTo and getSerializedSize then
 * emit only the fields whose bit is set, in field-number order. The text fields hold either a
 * String or a ByteString and switch form lazily, so getters and byte helpers change these fields
 * even on a finished message. The serialized size and the initialized check are cached after first
 * use.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;

public final class Ratings$BlurbDetails extends com.google.protobuf.GeneratedMessageLite implements Ratings$BlurbDetailsOrBuilder {
    /**
     * One presence bit per field, in declaration order: 1 blurb, 2 approved, 4 score, 8 author,
     * 0x10 userProfile, 0x20 featured, 0x40 source, 0x80 hidden, 0x100 locked. A value whose bit
     * is clear is never written, even if it differs from its default.
     */
    int bitField0;
    /**
     * Holds either a String or a com.google.protobuf.ByteString; the byte and string getters swap the cached form
     * in place.
     */
    Object blurb;
    public boolean approved;
    public int score;
    Object author;
    /**
     * After initFields this is the UserProfile default instance rather than null. isInitialized
     * looks at it only when bit 0x10 is set.
     */
    public Ratings$UserProfile userProfile;
    public boolean featured;
    Object source;
    public boolean hidden;
    public boolean locked;
    /**
     * -1 means not yet computed; 0 and 1 cache the result of isInitialized().
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize() fills it on first call and never recomputes, so fields must
     * not change after that.
     */
    private int memoizedSerializedSize = -1;

    /**
     * parseFrom delegates to whatever parser this field holds when it is called.
     */
    public static com.google.protobuf.Parser<Ratings$BlurbDetails> PARSER = new BlurbDetailsParser();
    /**
     * Built with the byte-marker constructor, which leaves every field unset. It is declared
     * before the static block, so it already exists when that block runs initFields on it.
     */
    private static final Ratings$BlurbDetails defaultInstance = new Ratings$BlurbDetails((byte) 0);

    public static Ratings$BlurbDetails$Builder newBuilder() {
        return Ratings$BlurbDetails$Builder.create();
    }

    /**
     * Starts a new builder and merges details into it, the same path toBuilder takes for this
     * instance.
     */
    public static Ratings$BlurbDetails$Builder newBuilderFrom(Ratings$BlurbDetails details) {
        return newBuilder().mergeFrom(details);
    }

    public static Ratings$BlurbDetails getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Ratings$BlurbDetails getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Ratings$BlurbDetails parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    static {
        // Needed because the byte-marker constructor skips initFields. Without it the default
        // instance's source would stay null, and getSource on it would throw.
        defaultInstance.initFields();
    }

    private Ratings$BlurbDetails() {
    }

    /**
     * Private, so within this class it serves only the default instance, whose fields the static
     * block fills.
     */
    private Ratings$BlurbDetails(byte marker) {}

    /**
     * Package-private way to get a blank instance whose package-visible fields other classes
     * assign directly. The memo fields already start at -1 from their initializers.
     */
    Ratings$BlurbDetails(char marker) {
        this();
    }

    /**
     * Each tag packs field number and wire type as number * 8 + type. So 10 is field 1
     * length-delimited, 16 is field 2 varint, and 42 is field 5 length-delimited; tag 0 marks end
     * of input. Unknown tags are skipped and not kept. When skipField returns false, as on an
     * end-group tag, the loop stops.
     */
    private Ratings$BlurbDetails(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        try {
            // Defaults are set first, so fields absent from the input read as empty text, false,
            // zero or the default profile.
            initFields();
            boolean done = false;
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
                                bitField0 |= 1;
                                blurb = input.readBytes();
                                continue;
                            case 16:
                                bitField0 |= 2;
                                approved = input.readBool();
                                continue;
                            case 24:
                                bitField0 |= 4;
                                score = input.readInt32();
                                continue;
                            case 34:
                                bitField0 |= 8;
                                author = input.readBytes();
                                continue;
                            case 42:
                                {
                                    Ratings$UserProfile$Builder builder;
                                    // A second field-5 entry is merged into the profile read
                                    // earlier instead of replacing it. This follows the
                                    // wire-format rule for repeated occurrences of a singular
                                    // message field.
                                    if ((bitField0 & 0x10) == 16) {
                                        builder = Ratings$UserProfile.newBuilder(userProfile);
                                    } else {
                                        builder = null;
                                    }
                                    userProfile = input.readMessage(Ratings$UserProfile.PARSER, extensionRegistry);
                                    if (builder != null) {
                                        builder.mergeFrom(userProfile);
                                        userProfile = builder.buildPartial();
                                    }
                                    bitField0 |= 0x10;
                                    continue;
                                }
                            case 48:
                                bitField0 |= 0x20;
                                featured = input.readBool();
                                continue;
                            case 58:
                                bitField0 |= 0x40;
                                source = input.readBytes();
                                continue;
                            case 64:
                                bitField0 |= 0x80;
                                hidden = input.readBool();
                                continue;
                            case 72:
                                bitField0 |= 0x100;
                                locked = input.readBool();
                                continue;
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
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Lets the checked InvalidProtocolBufferException leave a constructor that declares no
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Package-private entry to the private parsing constructor; the byte argument serves only to
     * select this overload.
     */
    Ratings$BlurbDetails(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry, byte marker) {
        this(input, extensionRegistry);
    }

    /**
     * Encodes the String form to UTF-8 once and stores the ByteString back in blurb, so later size
     * and write calls reuse the same bytes.
     */
    private com.google.protobuf.ByteString getBlurbBytes() {
        Object ref = blurb;
        com.google.protobuf.ByteString bytes;
        if (ref instanceof String) {
            bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            blurb = bytes;
        } else {
            bytes = (com.google.protobuf.ByteString) ref;
        }
        return bytes;
    }

    /**
     * The same lazy String-to-ByteString swap as getBlurbBytes, applied to source.
     */
    private com.google.protobuf.ByteString getSourceBytes() {
        Object ref = source;
        com.google.protobuf.ByteString bytes;
        if (ref instanceof String) {
            bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            source = bytes;
        } else {
            bytes = (com.google.protobuf.ByteString) ref;
        }
        return bytes;
    }

    /**
     * The same lazy String-to-ByteString swap as getBlurbBytes, applied to author.
     */
    private com.google.protobuf.ByteString getAuthorBytes() {
        Object ref = author;
        com.google.protobuf.ByteString bytes;
        if (ref instanceof String) {
            bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            author = bytes;
        } else {
            bytes = (com.google.protobuf.ByteString) ref;
        }
        return bytes;
    }

    private void initFields() {
        blurb = "";
        approved = false;
        score = 0;
        author = "";
        userProfile = Ratings$UserProfile.getDefaultInstance();
        featured = false;
        source = "";
        hidden = false;
        locked = false;
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Computes and caches the size before writing. This also turns any String text field into
        // its cached ByteString, so the writes below reuse those bytes.
        getSerializedSize();
        if ((bitField0 & 1) == 1) {
            output.writeBytes(1, getBlurbBytes());
        }
        if ((bitField0 & 2) == 2) {
            output.writeBool(2, approved);
        }
        if ((bitField0 & 4) == 4) {
            output.writeInt32(3, score);
        }
        if ((bitField0 & 8) == 8) {
            output.writeBytes(4, getAuthorBytes());
        }
        if ((bitField0 & 0x10) == 16) {
            output.writeMessage(5, userProfile);
        }
        if ((bitField0 & 0x20) == 32) {
            output.writeBool(6, featured);
        }
        if ((bitField0 & 0x40) == 64) {
            output.writeBytes(7, getSourceBytes());
        }
        if ((bitField0 & 0x80) == 128) {
            output.writeBool(8, hidden);
        }
        if ((bitField0 & 0x100) == 256) {
            output.writeBool(9, locked);
        }
    }

    public final boolean hasApproved() {
        return (bitField0 & 2) == 2;
    }

    /**
     * The message has no required fields of its own, so the check fails only when userProfile is
     * set and is itself uninitialized. An unset profile is never examined.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        if (hasUserProfile() && !userProfile.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if ((bitField0 & 1) == 1) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getBlurbBytes());
            }
            if ((bitField0 & 2) == 2) {
                // A bool takes one varint byte, so a set approved costs its tag plus 1. Field
                // numbers 1 to 15 have a one-byte tag, which gives 2 bytes in total here.
                size += com.google.protobuf.CodedOutputStream.computeTagSize(2) + 1;
            }
            if ((bitField0 & 4) == 4) {
                // A negative int32 is encoded as a 10-byte varint, so a score of -1 adds 11 bytes
                // including its one-byte tag.
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, score);
            }
            if ((bitField0 & 8) == 8) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getAuthorBytes());
            }
            if ((bitField0 & 0x10) == 16) {
                // Counts the tag, the nested message's length prefix and its body.
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, userProfile);
            }
            if ((bitField0 & 0x20) == 32) {
                size += com.google.protobuf.CodedOutputStream.computeTagSize(6) + 1;
            }
            if ((bitField0 & 0x40) == 64) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getSourceBytes());
            }
            if ((bitField0 & 0x80) == 128) {
                size += com.google.protobuf.CodedOutputStream.computeTagSize(8) + 1;
            }
            if ((bitField0 & 0x100) == 256) {
                size += com.google.protobuf.CodedOutputStream.computeTagSize(9) + 1;
            }
            memoizedSerializedSize = size;
        }
        return size;
    }

    public final boolean hasScore() {
        return (bitField0 & 4) == 4;
    }

    @Override
    public final Ratings$BlurbDetails$Builder newBuilderForType() {
        return newBuilder();
    }

    public final boolean hasUserProfile() {
        return (bitField0 & 0x10) == 16;
    }

    /**
     * Decodes the ByteString form on each call until a valid decode has been cached. Bytes that
     * are not valid UTF-8 are decoded with replacement characters on every call.
     */
    public final String getSource() {
        Object ref = source;
        String s;
        if (ref instanceof String) {
            s = (String) ref;
        } else {
            com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) ref;
            s = bytes.toStringUtf8();
            // The decoded String replaces the bytes only when isValidUtf8() holds; otherwise the bytes stay
            // so they can be written back unchanged.
            if (bytes.isValidUtf8()) {
                source = s;
            }
        }
        return s;
    }

    public final boolean hasLocked() {
        return (bitField0 & 0x100) == 256;
    }

    public final Ratings$BlurbDetails$Builder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        // Java serialization writes the replacement object that the superclass's writeReplace
        // returns instead of this instance.
        return super.writeReplace();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
