/*
 * Holds a message with 29 numbered wire fields (strings, integers, floats, flags, timestamps and
 * three nested messages) and converts it to and from the protocol buffer wire format. The parsing
 * constructor reads tag after tag until the input ends. For each field it sees, it stores the
 * value, keeping strings as raw bytes, and sets that field's presence bit in bitField0.
 * getSerializedSize and writeTo then visit only the fields whose bit is set, in field-number
 * order, and must agree byte for byte. String fields switch between String and ByteString form as
 * the getters and the private *Bytes methods run. The size and the initialization result are both
 * cached on first use, so a message must not change once it has been measured, checked or written.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;

public final class Ratings$Blurb extends com.google.protobuf.GeneratedMessageLite
    implements Ratings$BlurbOrBuilder {
    /**
     * Used by parseFrom and, for field 13, to parse the nested reply, so both paths go through the
     * same parser.
     */
    public static com.google.protobuf.Parser<Ratings$Blurb> PARSER = new BlurbParser();
    /**
     * Must be assigned before the static block calls initFields. initFields sets reply to
     * defaultInstance, so the default's reply points to itself; if it ran earlier, that reference
     * would be null.
     */
    private static final Ratings$Blurb defaultInstance = new Ratings$Blurb((byte) 0);

    static {
        defaultInstance.initFields();
    }

    /**
     * Cached result of isInitialized: -1 means not yet checked, 0 false, 1 true. Like the size
     * cache, nothing resets it.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached wire size, -1 until getSerializedSize() first runs. Nothing clears it, so fields must not change once
     * the size has been read.
     */
    private int memoizedSize = -1;
    /**
     * Presence bits: field number n uses bit 1 << (n - 1), so text (field 1) is 0x1 and reply
     * (field 13) is 0x1000 = 4096. Parsing sets a bit when its field is read, and the has*
     * methods, writeTo and getSerializedSize all test these bits. A value stored without its bit
     * is therefore never written.
     */
    int bitField0;
    /**
     * Holds either a String or a com.google.protobuf.ByteString byte string. The getters and the *Bytes methods
     * swap between the two forms and cache the result in this field.
     */
    Object text;
    /**
     * Public fields can be assigned directly, but doing so neither sets the presence bit nor
     * clears the size and initialization caches.
     */
    public int rating;
    public float weight;
    public int votes;
    Object title;
    public long timestamp;
    Object author;
    int likes;
    public int views;
    public int priority;
    Object url;
    public int order;
    /**
     * Nested message of this same type (field 13). After initFields it is the default instance,
     * not null.
     */
    public Ratings$Blurb reply;
    Object summary;
    public int width;
    public boolean pinned;
    Ratings$Image image;
    public int count;
    Object caption;
    public boolean visible;
    Object label;
    public boolean hidden;
    public long expires;
    public int rank;
    public int height;
    public long created;
    public long updated;
    Object tag;
    Ratings$Category category;
    // Set on list entries that stand in for a blurb; never sent.
    public boolean placeholder;

    /**
     * Leaves every field at its Java default because initFields is not run, so reference fields
     * such as text and reply stay null until the caller assigns them.
     */
    private Ratings$Blurb() {
    }

    // Used only for the default instance.
    private Ratings$Blurb(byte unused) {
    }

    /**
     * Package-visible way to get that empty instance; the char argument only selects this
     * overload.
     */
    Ratings$Blurb(char unused) {
        this();
    }

    private Ratings$Blurb(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        try {
            // Defaults are set first so that any field absent from the input reads as empty or
            // zero rather than null.
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    // Each tag is (field number << 3) | wire type. For example, 10 is field 1 with
                    // wire type 2 (length-delimited) and 16 is field 2 with wire type 0 (varint).
                    // A scalar field that appears twice keeps its later value.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the loop.
                        case 0:
                            done = true;
                            break;
                        default:
                            // A tag with an unknown field number is skipped and its value dropped.
                            // skipField returns false for an end-group tag, which also stops
                            // parsing.
                            if (!input.skipField(tag)) {
                                done = true;
                                continue;
                            }
                            break;
                        case 10:
                            bitField0 |= 1;
                            // Stored as raw bytes without any UTF-8 check; getText decodes them
                            // later.
                            text = input.readBytes();

                            break;
                        case 16:
                            bitField0 |= 2;
                            rating = input.readInt32();

                            break;
                        case 29:
                            bitField0 |= 4;
                            // Tag 29 is field 3 with wire type 5: a fixed 4-byte little-endian
                            // value whose bits are reinterpreted as a float.
                            weight = Float.intBitsToFloat(input.readRawLittleEndian32());

                            break;
                        case 32:
                            bitField0 |= 8;
                            votes = input.readInt32();
                            break;
                        case 42:
                            bitField0 |= 16;
                            title = input.readBytes();

                            break;
                        case 48:
                            bitField0 |= 32;
                            timestamp = input.readInt64();

                            break;
                        case 58:
                            bitField0 |= 64;
                            author = input.readBytes();

                            break;
                        case 64:
                            bitField0 |= 128;
                            likes = input.readInt32();
                            break;
                        case 72:
                            bitField0 |= 256;
                            views = input.readInt32();
                            break;
                        case 80:
                            bitField0 |= 512;
                            priority = input.readInt32();
                            break;
                        case 90:
                            bitField0 |= 1024;
                            url = input.readBytes();

                            break;
                        case 96:
                            bitField0 |= 2048;
                            order = input.readInt32();
                            break;
                        case 106:
                            Ratings$Blurb$Builder replyBuilder = null;
                            // If field 13 appeared earlier, the new occurrence is merged into the
                            // earlier reply instead of replacing it, so values set only in the
                            // first copy survive. The bit is set after the merge, so the first
                            // occurrence takes the plain path.
                            if ((bitField0 & 0x1000) == 4096) {
                                replyBuilder = reply.toBuilder();
                            }
                            // readMessage reads the length prefix, then parses exactly that many
                            // bytes with PARSER.
                            reply = input.readMessage(PARSER, extensionRegistry);
                            if (replyBuilder != null) {
                                replyBuilder.mergeFrom(reply);
                                reply = replyBuilder.buildPartial();
                            }

                            bitField0 |= 4096;
                            break;
                        case 114:
                            bitField0 |= 8192;
                            summary = input.readBytes();

                            break;
                        case 120:
                            bitField0 |= 16384;
                            width = input.readInt32();
                            break;
                        // From field 16 on, the tag needs two varint bytes, because 16 << 3 = 128.
                        case 128:
                            bitField0 |= 32768;
                            pinned = input.readBool();
                            break;
                        case 138:
                            Ratings$Image$Builder imageBuilder = null;
                            // Same merge-on-repeat rule as reply, through a builder seeded with
                            // the current image.
                            if ((bitField0 & 0x10000) == 65536) {
                                imageBuilder = Ratings$Image.newBuilder(image);
                            }
                            image = input.readMessage(Ratings$Image.PARSER, extensionRegistry);
                            if (imageBuilder != null) {
                                imageBuilder.mergeFrom(image);
                                image = imageBuilder.buildPartial();
                            }

                            bitField0 |= 65536;
                            break;
                        case 144:
                            bitField0 |= 131072;
                            count = input.readInt32();
                            break;
                        case 154:
                            bitField0 |= 262144;
                            caption = input.readBytes();

                            break;
                        case 160:
                            bitField0 |= 524288;
                            visible = input.readBool();
                            break;
                        case 170:
                            bitField0 |= 1048576;
                            label = input.readBytes();

                            break;
                        case 176:
                            bitField0 |= 2097152;
                            hidden = input.readBool();
                            break;
                        case 184:
                            bitField0 |= 4194304;
                            expires = input.readInt64();
                            break;
                        case 192:
                            bitField0 |= 8388608;
                            rank = input.readInt32();
                            break;
                        case 200:
                            bitField0 |= 16777216;
                            height = input.readInt32();
                            break;
                        case 208:
                            bitField0 |= 33554432;
                            created = input.readInt64();
                            break;
                        case 216:
                            bitField0 |= 67108864;
                            updated = input.readInt64();
                            break;
                        case 226:
                            bitField0 |= 134217728;
                            // the local variable "tag" hides the field here
                            this.tag = input.readBytes();

                            break;
                        case 234:
                            Ratings$Category$Builder categoryBuilder = null;
                            // Category follows the same merge rule; 0x10000000 is the bit for
                            // field 29.
                            if ((bitField0 & 0x10000000) == 268435456) {
                                categoryBuilder = Ratings$Category.newBuilder(category);
                            }
                            category = input.readMessage(Ratings$Category.PARSER, extensionRegistry);
                            if (categoryBuilder != null) {
                                categoryBuilder.mergeFrom(category);
                                category = categoryBuilder.buildPartial();
                            }

                            bitField0 |= 268435456;
                            break;
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Attaches the fields read so far to the exception, so a caller can recover
                    // the partial message.
                    e.setUnfinishedMessage(this);
                    throw e;
                } catch (IOException e) {
                    // Other I/O failures are rewrapped with the same message text, so callers see
                    // one exception type that also carries the partial message.
                    com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
                    wrapped.setUnfinishedMessage(this);
                    throw wrapped;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught exception unchanged, even though the constructor declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Package-visible entry to the parsing constructor; the byte argument only selects this
     * overload.
     */
    Ratings$Blurb(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry, byte unused) {
        this(input, extensionRegistry);
    }

    /**
     * Encodes the String to UTF-8 once and stores the ByteString back in the field, so later size
     * and write passes reuse the same bytes. A later getAuthor call swaps the field back to a
     * String. Every *Bytes method in this class follows the same pattern for its own field.
     */
    private com.google.protobuf.ByteString authorBytes() {
        Object ref = author;
        if ((ref instanceof String)) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            author = bytes;
            return bytes;
        }
        return (com.google.protobuf.ByteString)ref;
    }

    private com.google.protobuf.ByteString urlBytes() {
        Object ref = url;
        if ((ref instanceof String)) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            url = bytes;
            return bytes;
        }
        return (com.google.protobuf.ByteString)ref;
    }

    private com.google.protobuf.ByteString summaryBytes() {
        Object ref = summary;
        if ((ref instanceof String)) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            summary = bytes;
            return bytes;
        }
        return (com.google.protobuf.ByteString)ref;
    }

    private com.google.protobuf.ByteString captionBytes() {
        Object ref = caption;
        if ((ref instanceof String)) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            caption = bytes;
            return bytes;
        }
        return (com.google.protobuf.ByteString)ref;
    }

    private com.google.protobuf.ByteString labelBytes() {
        Object ref = label;
        if ((ref instanceof String)) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            label = bytes;
            return bytes;
        }
        return (com.google.protobuf.ByteString)ref;
    }

    private com.google.protobuf.ByteString tagBytes() {
        Object ref = tag;
        if ((ref instanceof String)) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            tag = bytes;
            return bytes;
        }
        return (com.google.protobuf.ByteString)ref;
    }

    /**
     * Sets every wire field to its proto default: empty strings, zeros, false, and the default
     * instance for each nested message. bitField0 and placeholder are not touched, so no field is
     * marked present.
     */
    private void initFields() {
        text = "";
        rating = 0;
        weight = 0.0F;
        votes = 0;
        title = "";
        timestamp = 0L;
        author = "";
        likes = 0;
        views = 0;
        priority = 0;
        url = "";
        order = 0;
        reply = defaultInstance;
        summary = "";
        width = 0;
        pinned = false;
        image = Ratings$Image.getDefaultInstance();
        count = 0;
        caption = "";
        visible = false;
        label = "";
        hidden = false;
        expires = 0L;
        rank = 0;
        height = 0;
        created = 0L;
        updated = 0L;
        tag = "";
        category = Ratings$Category.getDefaultInstance();
    }

    /**
     * Starts from an empty builder and merges prototype into it; toBuilder does the same with
     * this.
     */
    public static Ratings$Blurb$Builder newBuilder(Ratings$Blurb prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static Ratings$Blurb getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Ratings$Blurb getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Delegates to PARSER; malformed bytes surface as InvalidProtocolBufferException.
     */
    public static Ratings$Blurb parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Ratings$Blurb$Builder newBuilder() {
        return new Ratings$Blurb$Builder();
    }

    private com.google.protobuf.ByteString textBytes()
    {
        Object ref = text;
        if ((ref instanceof String)) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            text = bytes;
            return bytes;
        }
        return (com.google.protobuf.ByteString)ref;
    }

    private com.google.protobuf.ByteString titleBytes() {
        Object ref = title;
        if ((ref instanceof String)) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            title = bytes;
            return bytes;
        }
        return (com.google.protobuf.ByteString)ref;
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // The return value is ignored. The call fills memoizedSize and, through the *Bytes
        // methods, stores the string fields as byte strings before any output is written.
        getSerializedSize();
        // Fields are written in ascending field-number order, and only when their presence bit is
        // set, matching getSerializedSize step by step.
        if ((bitField0 & 0x1) == 1) {
            output.writeBytes(1, textBytes());
        }
        if ((bitField0 & 0x2) == 2) {
            output.writeInt32(2, rating);
        }
        if ((bitField0 & 0x4) == 4) {
            output.writeFloat(3, weight);
        }
        if ((bitField0 & 0x8) == 8) {
            output.writeInt32(4, votes);
        }
        if ((bitField0 & 0x10) == 16) {
            output.writeBytes(5, titleBytes());
        }
        if ((bitField0 & 0x20) == 32) {
            output.writeInt64(6, timestamp);
        }
        if ((bitField0 & 0x40) == 64) {
            output.writeBytes(7, authorBytes());
        }
        if ((bitField0 & 0x80) == 128) {
            output.writeInt32(8, likes);
        }
        if ((bitField0 & 0x100) == 256) {
            // Fields 9 and 10 use a different int encoder (writeUInt32 rather than writeInt32) from the other int
            // fields. The size code likewise uses computeUInt32Size for them, so the two must stay paired.
            output.writeUInt32(9, views);
        }
        if ((bitField0 & 0x200) == 512) {
            output.writeUInt32(10, priority);
        }
        if ((bitField0 & 0x400) == 1024) {
            output.writeBytes(11, urlBytes());
        }
        if ((bitField0 & 0x800) == 2048) {
            output.writeInt32(12, order);
        }
        // A nested message is written as tag, length and body; the length comes from the nested
        // message's own getSerializedSize.
        if ((bitField0 & 0x1000) == 4096) {
            output.writeMessage(13, reply);
        }
        if ((bitField0 & 0x2000) == 8192) {
            output.writeBytes(14, summaryBytes());
        }
        if ((bitField0 & 0x4000) == 16384) {
            output.writeInt32(15, width);
        }
        if ((bitField0 & 0x8000) == 32768) {
            output.writeBool(16, pinned);
        }
        if ((bitField0 & 0x10000) == 65536) {
            output.writeMessage(17, image);
        }
        if ((bitField0 & 0x20000) == 131072) {
            output.writeInt32(18, count);
        }
        if ((bitField0 & 0x40000) == 262144) {
            output.writeBytes(19, captionBytes());
        }
        if ((bitField0 & 0x80000) == 524288) {
            output.writeBool(20, visible);
        }
        if ((bitField0 & 0x100000) == 1048576) {
            output.writeBytes(21, labelBytes());
        }
        if ((bitField0 & 0x200000) == 2097152) {
            output.writeBool(22, hidden);
        }
        if ((bitField0 & 0x400000) == 4194304) {
            output.writeInt64(23, expires);
        }
        if ((bitField0 & 0x800000) == 8388608) {
            output.writeInt32(24, rank);
        }
        if ((bitField0 & 0x1000000) == 16777216) {
            output.writeInt32(25, height);
        }
        if ((bitField0 & 0x2000000) == 33554432) {
            output.writeInt64(26, created);
        }
        if ((bitField0 & 0x4000000) == 67108864) {
            output.writeInt64(27, updated);
        }
        if ((bitField0 & 0x8000000) == 134217728) {
            output.writeBytes(28, tagBytes());
        }
        if ((bitField0 & 0x10000000) == 268435456)
            output.writeMessage(29, category);
    }

    public final boolean hasText() {
        return (bitField0 & 0x1) == 1;
    }

    @Override
    public final boolean isInitialized()
    {
        // Returns the cached answer when there is one. Otherwise text (field 1) must be present,
        // and a reply or category must pass its own isInitialized whenever its bit is set.
        byte initialized = memoizedIsInitialized;
        if (initialized != -1) {
            return initialized == 1;
        }
        // For example, a message parsed from bytes without field 1 fails here, and 0 is cached so
        // later calls skip the checks.
        if (!hasText()) {
            memoizedIsInitialized = 0;
            return false;
        }if ((hasReply()) && (!reply.isInitialized())) {
            memoizedIsInitialized = 0;
            return false;
        }if ((hasCategory()) && (!category.isInitialized())) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // Each present field adds its tag bytes plus its encoded value; the total must equal what
        // writeTo emits.
        size = 0;
        if ((bitField0 & 0x1) == 1) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, textBytes());
        }
        if ((bitField0 & 0x2) == 2) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, rating);
        }
        if ((bitField0 & 0x4) == 4) {
            // A float is a fixed 4 bytes, so field 3 costs 1 tag byte + 4 = 5 bytes.
            size += com.google.protobuf.CodedOutputStream.computeTagSize(3) + 4;
        }
        if ((bitField0 & 0x8) == 8) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, votes);
        }
        if ((bitField0 & 0x10) == 16) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, titleBytes());
        }
        if ((bitField0 & 0x20) == 32) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(6, timestamp);
        }
        if ((bitField0 & 0x40) == 64) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, authorBytes());
        }
        if ((bitField0 & 0x80) == 128) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(8, likes);
        }
        if ((bitField0 & 0x100) == 256) {
            // For -1 this counts 5 value bytes, because the 32-bit pattern is encoded as unsigned;
            // computeInt32Size would count 10 for the sign-extended form.
            size += com.google.protobuf.CodedOutputStream.computeUInt32Size(9, views);
        }
        if ((bitField0 & 0x200) == 512) {
            size += com.google.protobuf.CodedOutputStream.computeUInt32Size(10, priority);
        }
        if ((bitField0 & 0x400) == 1024) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(11, urlBytes());
        }
        if ((bitField0 & 0x800) == 2048) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(12, order);
        }
        if ((bitField0 & 0x1000) == 4096) {
            // Counts the tag, the length prefix and the reply's own size.
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(13, reply);
        }
        if ((bitField0 & 0x2000) == 8192) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(14, summaryBytes());
        }
        if ((bitField0 & 0x4000) == 16384) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(15, width);
        }
        if ((bitField0 & 0x8000) == 32768) {
            // A bool is one varint byte, and field 16's tag needs two bytes (16 << 3 = 128), so
            // this adds 3.
            size += com.google.protobuf.CodedOutputStream.computeTagSize(16) + 1;
        }
        if ((bitField0 & 0x10000) == 65536) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(17, image);
        }
        if ((bitField0 & 0x20000) == 131072) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(18, count);
        }
        if ((bitField0 & 0x40000) == 262144) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(19, captionBytes());
        }
        if ((bitField0 & 0x80000) == 524288) {
            size += com.google.protobuf.CodedOutputStream.computeTagSize(20) + 1;
        }
        if ((bitField0 & 0x100000) == 1048576) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(21, labelBytes());
        }
        if ((bitField0 & 0x200000) == 2097152) {
            size += com.google.protobuf.CodedOutputStream.computeTagSize(22) + 1;
        }
        if ((bitField0 & 0x400000) == 4194304) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(23, expires);
        }
        if ((bitField0 & 0x800000) == 8388608) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(24, rank);
        }
        if ((bitField0 & 0x1000000) == 16777216) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(25, height);
        }
        if ((bitField0 & 0x2000000) == 33554432) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(26, created);
        }
        if ((bitField0 & 0x4000000) == 67108864) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(27, updated);
        }
        if ((bitField0 & 0x8000000) == 134217728) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(28, tagBytes());
        }
        if ((bitField0 & 0x10000000) == 268435456) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(29, category);
        }
        memoizedSize = size;
        return size;
    }

    public final String getText() {
        Object ref = text;
        if ((ref instanceof String)) {
            return (String)ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
        // Decoding does not fail on bad bytes. Because the String is cached only for valid input,
        // the raw bytes stay in place otherwise, and a later write sends them unchanged.
        String s = bs.toStringUtf8();
        // Caches the decoded String only when bs.isValidUtf8() holds, otherwise it decodes again on every
        // call.
        if (bs.isValidUtf8()) {
            text = s;
        }
        return s;
    }

    @Override
    public final Ratings$Blurb$Builder newBuilderForType() {
        return newBuilder();
    }

    public final boolean hasAuthor() {
        return (bitField0 & 0x40) == 64;
    }

    public final String getAuthor() {
        Object ref = author;
        if ((ref instanceof String)) {
            return (String)ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            author = s;
        }
        return s;
    }

    public final boolean hasViews() {
        return (bitField0 & 0x100) == 256;
    }

    public final boolean hasPriority() {
        return (bitField0 & 0x200) == 512;
    }

    public final boolean hasUrl() {
        return (bitField0 & 0x400) == 1024;
    }

    public final String getUrl() {
        Object ref = url;
        if ((ref instanceof String)) {
            return (String)ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            url = s;
        }
        return s;
    }

    public final boolean hasReply() {
        return (bitField0 & 0x1000) == 4096;
    }

    public final boolean hasSummary() {
        return (bitField0 & 0x2000) == 8192;
    }

    public final String getSummary() {
        Object ref = summary;
        if ((ref instanceof String)) {
            return (String)ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            summary = s;
        }
        return s;
    }

    // The details screen shows the joke text under this name, as the builder's setTitle sets it.
    public final String getTitle() {
        return getText();
    }

    public final boolean hasWidth() {
        return (bitField0 & 0x4000) == 16384;
    }

    public final boolean hasLabel() {
        return (bitField0 & 0x100000) == 1048576;
    }

    public final String getLabel() {
        Object ref = label;
        if ((ref instanceof String)) {
            return (String)ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            label = s;
        }
        return s;
    }

    public final boolean hasRank() {
        return (bitField0 & 0x800000) == 8388608;
    }

    public final boolean hasHeight() {
        return (bitField0 & 0x1000000) == 16777216;
    }

    public final boolean hasTag() {
        return (bitField0 & 0x8000000) == 134217728;
    }

    public final String getTag() {
        Object ref = tag;
        if ((ref instanceof String)) {
            return (String)ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            tag = s;
        }
        return s;
    }

    public final boolean hasCategory() {
        return (bitField0 & 0x10000000) == 268435456;
    }

    /**
     * The parsing constructor uses this to merge a repeated field 13 into the reply it already
     * holds.
     */
    public final Ratings$Blurb$Builder toBuilder()
    {
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException
    {
        return super.writeReplace();
    }

    // Rethrows any throwable, checked or not, without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type lets callers write throw
        // sneakyThrow(e), so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
