/*
 * Collects the five fields of an add-jokes request (joke text, source, author, a boolean flag and
 * an extra metadata message) and turns them into a Ratings$AddJokesRequest. Each setter records
 * its field's presence in bitField0_ using bits 1, 2, 4, 8 and 16. buildPartial copies the values
 * and those bits into a new message. Merging takes only the fields whose bits are set in the
 * source, whether the source is another message or a coded stream read through the message's
 * PARSER. The extra submessage is combined instead of replaced when both sides already hold one.
 */
package com.appspot.swisscodemonkeys.client;

import scm.proto.ChangeStateMetadata;

public final class Ratings$AddJokesRequest$Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ratings$AddJokesRequest, Ratings$AddJokesRequest$Builder> implements Ratings$AddJokesRequestOrBuilder {
    /**
     * Presence bits: 1 jokeText, 2 source, 4 author, 8 flag, 16 extra; a field whose bit is clear
     * is not written when the built message is serialized.
     */
    int bitField0_;
    /**
     * Holds a String from a setter or whatever a merged message held, which may be a ByteString
     * read from the wire.
     */
    Object jokeText = "";
    Object source = "";
    Object author = "";
    private boolean flag;
    ChangeStateMetadata extra = ChangeStateMetadata.getDefaultInstance();

    Ratings$AddJokesRequest$Builder() {}

    private Ratings$AddJokesRequest$Builder mergeFromStream(com.google.protobuf.CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
        Ratings$AddJokesRequest parsedMessage = null;
        try {
            parsedMessage = Ratings$AddJokesRequest.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            // The finally block still runs before this return, so the fully parsed message is
            // merged into this builder.
            return this;
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The message constructor stores the partly filled message in e as its unfinished message, so it can still be
            // merged in the finally block.
            parsedMessage = (Ratings$AddJokesRequest) e.getUnfinishedMessage();
            throw sneakyThrow(e);
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

    private Ratings$AddJokesRequest$Builder cloneBuilder() {
        return new Ratings$AddJokesRequest$Builder().mergeFrom(buildPartial());
    }

    @Override
    public final Ratings$AddJokesRequest buildPartial() {
        // Every value is copied whether or not its bit is set, so unset fields carry the builder's
        // defaults; only the presence bits are filtered.
        Ratings$AddJokesRequest addJokesRequest = new Ratings$AddJokesRequest('\0');
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 0 | 1;
        }
        addJokesRequest.jokeText = this.jokeText;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        addJokesRequest.source = this.source;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        addJokesRequest.author = this.author;
        if ((from_bitField0_ & 8) == 8) {
            to_bitField0_ |= 8;
        }
        addJokesRequest.flag = this.flag;
        if ((from_bitField0_ & 16) == 16) {
            to_bitField0_ |= 16;
        }
        addJokesRequest.extra = this.extra;
        addJokesRequest.bitField0_ = to_bitField0_;
        return addJokesRequest;
    }

    public final Ratings$AddJokesRequest$Builder mergeFrom(Ratings$AddJokesRequest message) {
        // Identity check against the shared default instance, which has no bits set, so merging it
        // would change nothing.
        if (message == Ratings$AddJokesRequest.getDefaultInstance()) {
            return this;
        }
        if ((message.bitField0_ & 1) == 1) {
            this.bitField0_ |= 1;
            this.jokeText = message.jokeText;
        }
        if ((message.bitField0_ & 2) == 2) {
            this.bitField0_ |= 2;
            this.source = message.source;
        }
        if ((message.bitField0_ & 4) == 4) {
            this.bitField0_ |= 4;
            this.author = message.author;
        }
        if ((message.bitField0_ & 8) == 8) {
            setFlag(message.flag);
        }
        if ((message.bitField0_ & 16) == 16) {
            ChangeStateMetadata value = message.extra;
            // Replaced outright when this builder has no extra yet or holds the default one;
            // otherwise the incoming metadata is merged into the current one through a
            // ChangeStateMetadata builder.
            if ((this.bitField0_ & 16) != 16 || this.extra == ChangeStateMetadata.getDefaultInstance()) {
                this.extra = value;
            } else {
                this.extra = ChangeStateMetadata.newBuilder(this.extra).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 16;
        }
        return this;
    }

    public final Ratings$AddJokesRequest$Builder setJokeText(String value) {
        this.bitField0_ |= 1;
        this.jokeText = value;
        return this;
    }

    public final Ratings$AddJokesRequest$Builder setSource(String value) {
        this.bitField0_ |= 2;
        this.source = value;
        return this;
    }

    /**
     * Writes the author field under bit 4, which the message serializes as field number 3.
     */
    public final Ratings$AddJokesRequest$Builder setModifier(String value) {
        this.bitField0_ |= 4;
        this.author = value;
        return this;
    }

    public final Ratings$AddJokesRequest$Builder setExtra(ChangeStateMetadata value) {
        this.bitField0_ |= 16;
        this.extra = value;
        return this;
    }

    public final Ratings$AddJokesRequest$Builder setFlag(boolean value) {
        this.bitField0_ |= 8;
        this.flag = value;
        return this;
    }

    public final Ratings$AddJokesRequest build() {
        Ratings$AddJokesRequest result = buildPartial();
        // Ratings$AddJokesRequest.isInitialized always returns true, so this exception is never
        // reached for this message type.
        if (result.isInitialized()) {
            return result;
        }
        throw new com.google.protobuf.UninitializedMessageException(result);
    }

    @Override
    public final Ratings$AddJokesRequest$Builder mergeFrom(com.google.protobuf.CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
        // Delegates to mergeFromStream, which also merges a partly parsed message when parsing
        // fails.
        return mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Ratings$AddJokesRequest getDefaultInstanceForType() {
        return Ratings$AddJokesRequest.getDefaultInstance();
    }

    @Override
    public final Ratings$AddJokesRequest$Builder clone() {
        // The clone gets the same values and presence bits through buildPartial but shares the
        // field objects with this builder.
        return cloneBuilder();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original exception is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
