/*
 * Collects an add-jokes response, a Ratings$Blurb plus a text message, and builds a
 * Ratings$AddJokesResponse from it. Both fields are private and this class has no setters, so
 * values arrive only by merging another response or by parsing a stream through the response's
 * PARSER. Presence is tracked in bitField0_, with bit 1 for the blurb and bit 2 for the message.
 * build rejects a result whose set blurb is not initialized.
 */
package com.appspot.swisscodemonkeys.client;

public final class Ratings$AddJokesResponse$Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ratings$AddJokesResponse, Ratings$AddJokesResponse$Builder> implements Ratings$AddJokesResponseOrBuilder {
    private int bitField0_;
    private Ratings$Blurb blurb = Ratings$Blurb.getDefaultInstance();
    private Object message = "";

    Ratings$AddJokesResponse$Builder() {}

    private Ratings$AddJokesResponse$Builder mergeFromStream(com.google.protobuf.CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
        Ratings$AddJokesResponse parsedMessage = null;
        try {
            parsedMessage = Ratings$AddJokesResponse.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            // On success the finally block merges the complete parsed response before this builder
            // is returned.
            return this;
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The unfinished message carried by e is merged in the finally block before the
            // exception escapes.
            parsedMessage = (Ratings$AddJokesResponse) e.getUnfinishedMessage();
            throw sneakyThrow(e);
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

    private Ratings$AddJokesResponse$Builder cloneBuilder() {
        return new Ratings$AddJokesResponse$Builder().mergeFrom(buildPartial());
    }

    @Override
    public final Ratings$AddJokesResponse buildPartial() {
        // Both values are copied regardless of presence; only the set bits are carried over to the
        // message.
        Ratings$AddJokesResponse addJokesResponse = new Ratings$AddJokesResponse('\0');
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 0 | 1;
        }
        addJokesResponse.blurb = this.blurb;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        addJokesResponse.message = this.message;
        addJokesResponse.bitField0_ = to_bitField0_;
        return addJokesResponse;
    }

    public final Ratings$AddJokesResponse$Builder mergeFrom(Ratings$AddJokesResponse message) {
        if (message == Ratings$AddJokesResponse.getDefaultInstance()) {
            return this;
        }
        if (message.hasBlurb()) {
            Ratings$Blurb$Builder subBuilder = null;
            Ratings$Blurb value = message.blurb;
            // The blurbs are merged only when this builder already holds a non-default one;
            // otherwise the incoming blurb replaces it. For example, an empty builder merged with
            // a response holding blurb B ends with blurb B and bit 1 set.
            if ((this.bitField0_ & 1) == 1 && this.blurb != Ratings$Blurb.getDefaultInstance()) {
                subBuilder = Ratings$Blurb.newBuilder(this.blurb).mergeFrom(value);
            }
            if (subBuilder != null) {
                this.blurb = subBuilder.buildPartial();
            } else {
                this.blurb = value;
            }
            this.bitField0_ |= 1;
        }
        if (message.hasMessage()) {
            this.bitField0_ |= 2;
            this.message = message.message;
        }
        return this;
    }

    @Override
    public final Ratings$AddJokesResponse$Builder mergeFrom(com.google.protobuf.CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
        return mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final boolean isInitialized() {
        // True when no blurb is set, or when the set blurb reports itself initialized.
        return (this.bitField0_ & 1) != 1 || this.blurb.isInitialized();
    }

    @Override
    public final Ratings$AddJokesResponse getDefaultInstanceForType() {
        return Ratings$AddJokesResponse.getDefaultInstance();
    }

    @Override
    public final Ratings$AddJokesResponse$Builder clone() {
        return cloneBuilder();
    }

    @Override
    public final Ratings$AddJokesResponse build() {
        Ratings$AddJokesResponse result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        // Reached only when the response holds a blurb that is not initialized.
        throw new com.google.protobuf.UninitializedMessageException(result);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the caught exception is rethrown unchanged.
        throw (T) thrown;
    }
}
