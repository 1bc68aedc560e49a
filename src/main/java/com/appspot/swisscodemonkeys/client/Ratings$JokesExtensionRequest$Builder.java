/*
 * Collects the three fields of a JokesExtensionRequest (user name, comment and token) and builds
 * the message from them. Presence is tracked in bitField with bits 1, 2 and 4. mergeFrom sets the
 * bit and copies the value for each field present in another message, and buildPartial copies all
 * three values and the bits into a new message. The values are typed Object, start as empty
 * strings and are handed to the message as the same references. Stream input goes through
 * JokesExtensionRequest.parser and is then merged, a partial result included when parsing fails.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

/**
 * Builder for Ratings$JokesExtensionRequest; fields are public and may be set directly, and then
 * the presence bits in bitField must be set as well.
 */
public final class Ratings$JokesExtensionRequest$Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ratings$JokesExtensionRequest, Ratings$JokesExtensionRequest$Builder> implements Ratings$JokesExtensionRequestOrBuilder {
    public int bitField;
    /**
     * Starts as the empty string and takes whatever the other message holds in mergeFrom.
     */
    public Object userName = "";
    public Object comment = "";
    public Object token = "";

    Ratings$JokesExtensionRequest$Builder() {
    }

    /**
     * Parses a whole message and merges it. On a parse error, the partial message attached to the
     * exception is merged in the finally block before the error propagates, so the fields read
     * before the failure are kept.
     */
    private Ratings$JokesExtensionRequest$Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            Ratings$JokesExtensionRequest joke = null;
            try {
                Ratings$JokesExtensionRequest parsedJoke = Ratings$JokesExtensionRequest.parser.parsePartialFrom(input, extensionRegistry);
                mergeFrom(parsedJoke);
                return this;
            } catch (InvalidProtocolBufferException e) {
                joke = (Ratings$JokesExtensionRequest) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (joke != null) {
                    mergeFrom(joke);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static Ratings$JokesExtensionRequest$Builder newInstance() {
        return new Ratings$JokesExtensionRequest$Builder();
    }

    /**
     * Only fields with their bits set survive the snapshot and merge, so a value assigned directly
     * without its bit is left out of the clone.
     */
    private Ratings$JokesExtensionRequest$Builder copy() {
        return new Ratings$JokesExtensionRequest$Builder().mergeFrom(buildPartial());
    }

    @Override
    public final Ratings$JokesExtensionRequest$Builder clone() {
        return copy();
    }

    /**
     * Throws UninitializedMessageException only when the built message reports itself
     * uninitialized.
     */
    public Ratings$JokesExtensionRequest build() {
        Ratings$JokesExtensionRequest result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw new UninitializedMessageException(result);
    }

    @Override
    public final Ratings$JokesExtensionRequest buildPartial() {
        int to_bitField0_ = 0;
        Ratings$JokesExtensionRequest result = new Ratings$JokesExtensionRequest('\0');
        int from_bitField0_ = this.bitField;
        // Each bit is copied to the same position in the message.
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 0 | 1;
        }
        // Values are copied whatever their bits; only the bits mark which fields are present.
        result.userName_ = this.userName;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.comment_ = this.comment;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.token_ = this.token;
        result.bitField0 = to_bitField0_;
        return result;
    }

    public Ratings$JokesExtensionRequest$Builder mergeFrom(Ratings$JokesExtensionRequest other) {
        // The shared default instance is skipped, since merging it would change nothing.
        if (other != Ratings$JokesExtensionRequest.getDefaultInstance()) {
            if ((other.bitField0 & 1) == 1) {
                // The bit is set with the value, so the field stays marked present.
                this.bitField |= 1;
                this.userName = other.userName_;
            }
            if ((other.bitField0 & 2) == 2) {
                this.bitField |= 2;
                this.comment = other.comment_;
            }
            if ((other.bitField0 & 4) == 4) {
                this.bitField |= 4;
                this.token = other.token_;
            }
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Ratings$JokesExtensionRequest getDefaultInstanceForType() {
        return Ratings$JokesExtensionRequest.getDefaultInstance();
    }

    @Override
    public final Ratings$JokesExtensionRequest$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
