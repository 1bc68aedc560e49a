/*
 * Holds a protobuf lite push message about a joke: a message type, two timestamps, a title, a
 * body, an author and an urgent flag. The stream constructor decodes tagged fields into the
 * members and marks each one it finds in bitField0. getSerializedSize and writeTo later emit only
 * fields whose bit is set, so presence survives a round trip. The three text fields switch between
 * String and UTF-8 ByteString as the public getters and the private byte getters are called.
 * Instances come from the shared DEFAULT_INSTANCE, from PARSER through parseFrom, or from a
 * builder.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class Ratings$JokesGcmMessage extends GeneratedMessageLite implements Ratings$JokesGcmMessageOrBuilder {

    public Ratings$GcmMessageType type;
    public long sentTime;
    // String fields hold either a String or its encoded bytes (ByteString), converted lazily
    Object jokeTitle;
    Object jokeBody;
    Object jokeAuthor;
    public boolean urgent;
    public long deliveredAt;
    /**
     * Presence bits are 1 type, 2 sentTime, 4 title, 8 body, 16 author, 32 urgent and 64
     * deliveredAt. A field whose bit is clear is left out of the encoding, even if its value
     * differs from the default.
     */
    int bitField0;
    /**
     * parseFrom(byte[]) delegates decoding to this parser.
     */
    public static Parser<Ratings$JokesGcmMessage> PARSER = new JokesGcmMessageParser();
    private static final Ratings$JokesGcmMessage DEFAULT_INSTANCE = new Ratings$JokesGcmMessage((byte) 0);
    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call because this message has
     * no required fields.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. getSerializedSize fills it once, so the total reflects the fields
     * as they were at that first call.
     */
    private int memoizedSerializedSize = -1;

    static {
        // The byte constructor skips initFields, so the default values are set here; without this
        // the text fields of the default instance would stay null.
        DEFAULT_INSTANCE.initFields();
    }

    private Ratings$JokesGcmMessage() {
    }

    // Used for the default instance
    private Ratings$JokesGcmMessage(byte noInit) {
    }

    // Used by the builder
    Ratings$JokesGcmMessage(char fromBuilder) {
        this();
    }

    private Ratings$JokesGcmMessage(CodedInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
        // Defaults go in first, so any field absent from the input keeps its default value.
        initFields();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type as number*8+type. For example, 26 is
                // field 3 with wire type 2 (length-delimited), and 0 means end of input.
                int tag = input.readTag();
                switch (tag) {
                case 0: {
                    done = true;
                    break;
                }
                default: {
                    // Unknown fields are read past and dropped. skipField returns false on an
                    // end-group tag, which also ends this message.
                    if (!input.skipField(tag)) {
                        done = true;
                    }
                    break;
                }
                case 8: {
                    int rawValue = input.readInt32();
                    Ratings$GcmMessageType value = Ratings$GcmMessageType.forNumber(rawValue);
                    // A number with no matching enum constant is discarded: the bit stays clear
                    // and type keeps its default, so it is not written back out.
                    if (value != null) {
                        this.bitField0 |= 1;
                        this.type = value;
                    }
                    break;
                }
                case 16: {
                    this.bitField0 |= 2;
                    this.sentTime = input.readInt64();
                    break;
                }
                case 26: {
                    this.bitField0 |= 4;
                    // Stored as raw bytes; conversion to String waits until getJokeTitle is
                    // called.
                    this.jokeTitle = input.readBytes();
                    break;
                }
                case 34: {
                    this.bitField0 |= 8;
                    this.jokeBody = input.readBytes();
                    break;
                }
                case 42: {
                    this.bitField0 |= 16;
                    this.jokeAuthor = input.readBytes();
                    break;
                }
                case 48: {
                    this.bitField0 |= 32;
                    this.urgent = input.readBool();
                    break;
                }
                case 56: {
                    this.bitField0 |= 64;
                    this.deliveredAt = input.readInt64();
                    break;
                }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the fields decoded so far, so a caller can merge the partial message before
            // the exception propagates.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // Plain I/O failures are rewrapped, so callers only handle
            // InvalidProtocolBufferException, again with the partial message attached.
            com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        }
    }

    // Used by the parser
    Ratings$JokesGcmMessage(CodedInputStream input, byte fromParser) throws com.google.protobuf.InvalidProtocolBufferException {
        this(input);
    }

    public static Ratings$JokesGcmMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Ratings$JokesGcmMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Malformed input ends in InvalidProtocolBufferException rather than a returned message.
     */
    public static Ratings$JokesGcmMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Ratings$JokesGcmMessage$Builder newBuilder() {
        return Ratings$JokesGcmMessage$Builder.create();
    }

    /**
     * Encodes a stored String to UTF-8 once and stores the bytes back, so repeated size and write
     * calls encode the text only one time.
     */
    private ByteString getJokeTitleBytes() {
        Object ref = jokeTitle;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            jokeTitle = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Uses the same String-to-bytes caching as getJokeTitleBytes, here for the body.
     */
    private ByteString getJokeBodyBytes() {
        Object ref = jokeBody;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            jokeBody = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Uses the same String-to-bytes caching, here for the author.
     */
    private ByteString getJokeAuthorBytes() {
        Object ref = jokeAuthor;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            jokeAuthor = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Sets values only and leaves bitField0 alone, so after this call no field counts as present.
     */
    private void initFields() {
        type = Ratings$GcmMessageType.NEW_COMMENT;
        sentTime = 0L;
        jokeTitle = "";
        jokeBody = "";
        jokeAuthor = "";
        urgent = false;
        deliveredAt = 0L;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
        // Called first so the text fields are already converted to ByteString and the size cache
        // is filled before anything is written.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // Written as the enum's numeric value under field 1, the same value used for sizing.
            output.writeEnum(1, type.value);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt64(2, sentTime);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getJokeTitleBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getJokeBodyBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getJokeAuthorBytes());
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeBool(6, urgent);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.writeInt64(7, deliveredAt);
        }
    }

    /**
     * Swaps the bytes for the decoded String only when isValidUtf8() holds on the bytes; otherwise the bytes
     * are kept and each call decodes again.
     */
    public final String getJokeTitle() {
        Object ref = jokeTitle;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                jokeTitle = s;
            }
            return s;
        }
    }

    /**
     * Reports presence from bit 8, not whether the body differs from the default; a body sent with
     * zero length still counts as present.
     */
    public final boolean hasJokeBody() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    /**
     * Decodes lazily like getJokeTitle and keeps the String only when the bytes are valid UTF-8.
     */
    public final String getJokeBody() {
        Object ref = jokeBody;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                jokeBody = s;
            }
            return s;
        }
    }

    /**
     * Uses the same lazy decode as the other text getters; invalid UTF-8 leaves the bytes in place
     * for the next call.
     */
    public final String getJokeAuthor() {
        Object ref = jokeAuthor;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                jokeAuthor = s;
            }
            return s;
        }
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // Returns the cached answer, where 1 means initialized; with no required fields the first
        // call always stores 1.
        if (isInitialized != -1) return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // Each present field adds its tag size plus its encoded value size; the enum is sized
            // from its numeric value as a varint.
            size += CodedOutputStream.computeEnumSize(1, type.value);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // For example, a sentTime of 0 costs 1 tag byte plus 1 varint byte, 2 bytes in all.
            size += CodedOutputStream.computeInt64Size(2, sentTime);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeBytesSize(3, getJokeTitleBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeBytesSize(4, getJokeBodyBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeBytesSize(5, getJokeAuthorBytes());
        }
        // Field 6 fits in a one-byte tag, so a present urgent flag always adds exactly 2 bytes.
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            // tag plus one byte for the boolean
            size += CodedOutputStream.computeTagSize(6) + 1;
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            // A negative int64 takes the full ten varint bytes, so a negative deliveredAt costs 11
            // bytes with its tag.
            size += CodedOutputStream.computeInt64Size(7, deliveredAt);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Ratings$JokesGcmMessage$Builder toBuilder() {
        // Copies this message's present fields into a fresh builder and leaves this message
        // unchanged.
        return newBuilder().mergeFrom(this);
    }

    @Override
    public final Ratings$JokesGcmMessage$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        // Delegates Java serialization handling to GeneratedMessageLite.
        return super.writeReplace();
    }
}
