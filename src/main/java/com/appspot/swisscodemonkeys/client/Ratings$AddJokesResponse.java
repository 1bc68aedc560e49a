/*
 * Immutable add-jokes response holding an optional Ratings$Blurb (field 1) and an optional text
 * message (field 2). The stream constructor parses both from the protobuf wire format into package
 * fields. The builder assembles instances through the char constructor, and writeTo emits only the
 * fields whose presence bit is set. The message text is typed Object so it can switch between a
 * ByteString and a decoded String, with conversions cached back in the field. Validity and
 * serialized size are each computed once and memoized.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;

public final class Ratings$AddJokesResponse extends com.google.protobuf.GeneratedMessageLite implements Ratings$AddJokesResponseOrBuilder {
    public static com.google.protobuf.Parser<Ratings$AddJokesResponse> PARSER = new AddJokesResponseParser();
    int bitField0_;
    /**
     * hasBlurb tells whether this was actually set, since otherwise it holds the default blurb.
     */
    public Ratings$Blurb blurb;
    Object message;
    /**
     * The builder's mergeFrom compares against this object by identity; the static block fills in
     * its fields.
     */
    private static final Ratings$AddJokesResponse DEFAULT_INSTANCE = new Ratings$AddJokesResponse((byte) 0);
    /**
     * -1 unknown, 1 initialized, 0 not; isInitialized sets it once.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    private Ratings$AddJokesResponse() {
    }

    // Used only for the default instance.
    private Ratings$AddJokesResponse(byte noInit) {
    }

    Ratings$AddJokesResponse(char unused) {
        this();
    }

    private Ratings$AddJokesResponse(com.google.protobuf.CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
        // Absent fields keep these defaults: the default blurb and "".
        initFields();
        boolean done;
        done = false;
        while (!done) {
            try {
                int tag = codedInputStream.readTag();
                switch (tag) {
                    case 0:
                    done = true;
                    break;
                    case 10:
                    Ratings$Blurb$Builder subBuilder = null;
                    // A repeated field 1 is merged into the blurb already read instead of
                    // replacing it.
                    if ((this.bitField0_ & 1) == 1) {
                        subBuilder = Ratings$Blurb.newBuilder(this.blurb);
                    }
                    this.blurb = codedInputStream.readMessage(Ratings$Blurb.PARSER, extensionRegistryLite);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(this.blurb);
                        this.blurb = subBuilder.buildPartial();
                    }
                    this.bitField0_ |= 1;
                    break;
                    case 18:
                    this.bitField0_ |= 2;
                    this.message = codedInputStream.readBytes();
                    break;
                    // Unknown tags are skipped; skipField returning false ends parsing just as tag
                    // 0 does.
                    default:if (!codedInputStream.skipField(tag)) {
                        done = true;
                    }
                    break;
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaching this partial response lets the builder's mergeFromStream merge
                // whatever was parsed.
                e.setUnfinishedMessage(this);
                throw sneakyThrow(e);
            } catch (IOException e) {
                com.google.protobuf.InvalidProtocolBufferException parseError = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
                parseError.setUnfinishedMessage(this);
                throw sneakyThrow(parseError);
            }
        }
    }

    Ratings$AddJokesResponse(com.google.protobuf.CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite, byte unused) {
        this(codedInputStream, extensionRegistryLite);
    }

    public static Ratings$AddJokesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Ratings$AddJokesResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Size and write calls use this; after the first call the field holds bytes until getMessage
     * decodes them again.
     */
    private com.google.protobuf.ByteString getMessageBytes() {
        Object ref = this.message;
        if (ref instanceof String) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.message = bytes;
            return bytes;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private void initFields() {
        blurb = Ratings$Blurb.getDefaultInstance();
        message = "";
    }

    public static Ratings$AddJokesResponse$Builder newBuilder() {
        return new Ratings$AddJokesResponse$Builder();
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Run first so the size cache and the message's ByteString form exist before writing
        // starts.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.blurb);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getMessageBytes());
        }
    }

    public final boolean hasBlurb() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            // A missing blurb is acceptable, but a present one must itself be initialized; the
            // answer is stored as 1 or 0.
            if (!hasBlurb() || this.blurb.isInitialized()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        return isInitialized == 1;
    }

    @Override
    public final int getSerializedSize() {
        int cachedSize = this.memoizedSerializedSize;
        if (cachedSize != -1) {
            return cachedSize;
        }
        int size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // computeMessageSize counts the tag and the length prefix as well as the blurb's own
            // size.
            size = 0 + com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.blurb);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getMessageBytes());
        }
        // Kept for good; nothing in this class clears memoizedSerializedSize.
        this.memoizedSerializedSize = size;
        return size;
    }

    public final boolean hasMessage() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public final Ratings$AddJokesResponse$Builder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    public final Ratings$AddJokesResponse$Builder newBuilderForType() {
        return newBuilder();
    }

    public final String getMessage() {
        Object ref = this.message;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Otherwise the field holds the ByteString read from the wire or cached by
        // getMessageBytes.
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only when isValidUtf8() holds for them, otherwise the bytes
        // stay and are decoded again on each call.
        if (bs.isValidUtf8()) {
            this.message = s;
        }
        return s;
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        // Java serialization writes the superclass's replacement object in place of this one.
        return super.writeReplace();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
