/*
 * Immutable request for adding a joke: it reads its five fields from the protobuf wire format,
 * keeps a presence bit for each, and writes back only the fields whose bit is set. Parsing happens
 * in the private stream constructor, which starts from default values and then fills fields tag by
 * tag. The builder creates instances through the char constructor and assigns the package-private
 * fields directly. String fields are typed Object so they can hold either a String or its UTF-8
 * ByteString; the first encoding replaces the String, so later writes reuse it.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;

import scm.proto.ChangeStateMetadata;
import scm.proto.ChangeStateMetadataBuilder;

public final class Ratings$AddJokesRequest extends com.google.protobuf.GeneratedMessageLite implements Ratings$AddJokesRequestOrBuilder {
    public static com.google.protobuf.Parser<Ratings$AddJokesRequest> PARSER = new AddJokesRequestParser();
    int bitField0_;
    Object jokeText;
    Object source;
    Object author;
    boolean flag;
    ChangeStateMetadata extra;
    /**
     * Created without initFields; the static block below fills in its defaults, and the builder's
     * mergeFrom compares against this exact object.
     */
    private static final Ratings$AddJokesRequest DEFAULT_INSTANCE = new Ratings$AddJokesRequest((byte) 0);
    /**
     * -1 means not yet computed; this type only ever stores 1 here.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize sets it once and returns it from then on.
     */
    private int memoizedSerializedSize = -1;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    private Ratings$AddJokesRequest() {
    }

    // Used only for the default instance.
    private Ratings$AddJokesRequest(byte noInit) {
    }

    Ratings$AddJokesRequest(char unused) {
        this();
    }

    private Ratings$AddJokesRequest(com.google.protobuf.CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
        // Defaults go in first, so any field absent from the input keeps "", false or the default
        // metadata.
        initFields();
        boolean done;
        done = false;
        while (!done) {
            try {
                int tag = codedInputStream.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which stops the loop.
                    case 0:
                    done = true;
                    break;
                    // A tag is the field number shifted left by three plus the wire type: 10 is
                    // field 1 length-delimited, 18 field 2, 26 field 3, 32 field 4 as a varint,
                    // and 42 field 5 length-delimited.
                    case 10:
                    this.bitField0_ |= 1;
                    // Kept as raw bytes; no UTF-8 check happens here.
                    this.jokeText = codedInputStream.readBytes();
                    break;
                    case 18:
                    this.bitField0_ |= 2;
                    this.source = codedInputStream.readBytes();
                    break;
                    case 26:
                    this.bitField0_ |= 4;
                    this.author = codedInputStream.readBytes();
                    break;
                    case 32:
                    this.bitField0_ |= 8;
                    this.flag = codedInputStream.readBool();
                    break;
                    case 42:
                    // If field 5 occurs more than once, the later occurrence is merged into the
                    // earlier one rather than replacing it.
                    ChangeStateMetadataBuilder subBuilder = null;
                    if ((this.bitField0_ & 16) == 16) {
                        subBuilder = ChangeStateMetadata.newBuilder(this.extra);
                    }
                    this.extra = codedInputStream.readMessage(ChangeStateMetadata.PARSER, extensionRegistryLite);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(this.extra);
                        this.extra = subBuilder.buildPartial();
                    }
                    this.bitField0_ |= 16;
                    break;
                    // Unknown fields are skipped and dropped; skipField returns false on an
                    // end-group tag, which also ends the loop.
                    default:if (!codedInputStream.skipField(tag)) {
                        done = true;
                    }
                    break;
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partly filled message travels on the exception so a builder can still merge
                // what was read.
                e.setUnfinishedMessage(this);
                throw sneakyThrow(e);
            } catch (IOException e) {
                // Plain I/O errors are wrapped so callers see one exception type that carries the
                // unfinished message.
                com.google.protobuf.InvalidProtocolBufferException parseError = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
                parseError.setUnfinishedMessage(this);
                throw sneakyThrow(parseError);
            }
        }
    }

    Ratings$AddJokesRequest(com.google.protobuf.CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite, byte unused) {
        this(codedInputStream, extensionRegistryLite);
    }

    public static Ratings$AddJokesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Ratings$AddJokesRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Encodes once and stores the ByteString back into jokeText, so a String "ha" becomes two
     * bytes that later size and write calls reuse.
     */
    private com.google.protobuf.ByteString getJokeTextBytes() {
        Object ref = this.jokeText;
        if (ref instanceof String) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.jokeText = bytes;
            return bytes;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private com.google.protobuf.ByteString getSourceBytes() {
        Object ref = this.source;
        if (ref instanceof String) {
            com.google.protobuf.ByteString baseVar = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.source = baseVar;
            return baseVar;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private com.google.protobuf.ByteString getAuthorBytes() {
        Object ref = this.author;
        if (ref instanceof String) {
            com.google.protobuf.ByteString baseVar = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.author = baseVar;
            return baseVar;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Sets defaults without touching bitField0_, so none of these values count as present.
     */
    private void initFields() {
        jokeText = "";
        source = "";
        author = "";
        flag = false;
        extra = ChangeStateMetadata.getDefaultInstance();
    }

    public static Ratings$AddJokesRequest$Builder newBuilder() {
        return new Ratings$AddJokesRequest$Builder();
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Called for its side effects: it converts the String fields to ByteString and caches the
        // size before any bytes are written.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getJokeTextBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getSourceBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, getAuthorBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBool(4, this.flag);
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeMessage(5, this.extra);
        }
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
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
            size = 0 + com.google.protobuf.CodedOutputStream.computeBytesSize(1, getJokeTextBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getSourceBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getAuthorBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            // A boolean takes one varint byte and field 4's tag fits in one byte, so a set flag
            // adds 2 bytes.
            size += com.google.protobuf.CodedOutputStream.computeTagSize(4) + 1;
        }
        if ((this.bitField0_ & 16) == 16) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, this.extra);
        }
        // Nothing in this class clears the cache; the builder makes a fresh message for each
        // build.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Ratings$AddJokesRequest$Builder toBuilder() {
        // Copies the values and presence bits into a new builder and leaves this message
        // unchanged.
        return newBuilder().mergeFrom(this);
    }

    @Override
    public final Ratings$AddJokesRequest$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        // Java serialization writes whatever replacement object the superclass returns in place of
        // this message.
        return super.writeReplace();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
