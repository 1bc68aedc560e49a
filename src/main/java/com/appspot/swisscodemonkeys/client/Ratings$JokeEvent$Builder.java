/*
 * Accumulates the seven JokeEvent fields, each with a presence bit in bitField0_ (1 eventType, 2
 * jokeId, 4 duration, 8 origin, 16 timestamp, 32 sessionId, 64 flag) that its setter sets.
 * buildPartial copies every value and the bits into a new JokeEvent, and mergeFrom takes from
 * another message only the fields whose bits are set, through the setters. Stream input goes
 * through JokeEvent.parser and is then merged, so one builder can take several merges, with later
 * values overwriting earlier ones.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

public final class Ratings$JokeEvent$Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ratings$JokeEvent, Ratings$JokeEvent$Builder> implements Ratings$JokeEventOrBuilder {
    private int bitField0_;
    /**
     * These defaults match JokeEvent.initFields, so an unset field builds to the same value the
     * parser leaves in place.
     */
    private Ratings$JokeEventType eventType = Ratings$JokeEventType.LEGACY_ENTER_DETAIL_VIEW;
    private long jokeId;
    private double duration;
    private Ratings$EventOrigin origin = Ratings$EventOrigin.RECENT;
    private long timestamp;
    private long sessionId;
    private boolean flag;

    Ratings$JokeEvent$Builder() {
    }

    /**
     * Parses a whole message and merges it. On a parse error, the partial message attached to the
     * exception is merged in the finally block before the error propagates, so the builder keeps
     * the fields read before the failure.
     */
    private Ratings$JokeEvent$Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            Ratings$JokeEvent joke = null;
            try {
                Ratings$JokeEvent parsedJoke = Ratings$JokeEvent.parser.parsePartialFrom(input, extensionRegistry);
                mergeFrom(parsedJoke);
                return this;
            } catch (InvalidProtocolBufferException e) {
                joke = (Ratings$JokeEvent) e.getUnfinishedMessage();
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

    static Ratings$JokeEvent$Builder newInstance() {
        return new Ratings$JokeEvent$Builder();
    }

    /**
     * The fields are private and written only by their setters, which set the bits, so any field
     * with a clear bit still holds its default; merging the snapshot therefore gives an equal
     * builder.
     */
    private Ratings$JokeEvent$Builder copy() {
        return new Ratings$JokeEvent$Builder().mergeFrom(buildPartial());
    }

    @Override
    public final Ratings$JokeEvent$Builder clone() {
        return copy();
    }

    /**
     * Throws UninitializedMessageException when the result is not initialized; with no required fields isInitialized() always returns
     * true here.
     */
    public Ratings$JokeEvent build() {
        Ratings$JokeEvent result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw new UninitializedMessageException(result);
    }

    @Override
    public final Ratings$JokeEvent buildPartial() {
        int to_bitField0_ = 0;
        // The char constructor does no setup; every field is assigned below.
        Ratings$JokeEvent result = new Ratings$JokeEvent('\0');
        int from_bitField0_ = this.bitField0_;
        // Each bit is copied to the same position. Values are copied even when their bit is clear,
        // in which case they are the defaults.
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 0 | 1;
        }
        result.eventType = this.eventType;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.jokeId = this.jokeId;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.duration = this.duration;
        if ((from_bitField0_ & 8) == 8) {
            to_bitField0_ |= 8;
        }
        result.origin = this.origin;
        if ((from_bitField0_ & 16) == 16) {
            to_bitField0_ |= 16;
        }
        result.timestamp = this.timestamp;
        if ((from_bitField0_ & 32) == 32) {
            to_bitField0_ |= 32;
        }
        result.sessionId = this.sessionId;
        if ((from_bitField0_ & 64) == 64) {
            to_bitField0_ |= 64;
        }
        result.flag = this.flag;
        // Only the copied bits decide which fields the message later counts and writes.
        result.bitField0 = to_bitField0_;
        return result;
    }

    public Ratings$JokeEvent$Builder mergeFrom(Ratings$JokeEvent other) {
        // The shared default instance has no bits set, so merging it could change nothing and is
        // skipped.
        if (other != Ratings$JokeEvent.getDefaultInstance()) {
            if ((other.bitField0 & 1) == 1) {
                // Goes through the setters, so the bits get set and null enums are rejected.
                setEventType(other.eventType);
            }
            if ((other.bitField0 & 2) == 2) {
                setJokeId(other.jokeId);
            }
            if ((other.bitField0 & 4) == 4) {
                setDuration(other.duration);
            }
            if ((other.bitField0 & 8) == 8) {
                setOrigin(other.origin);
            }
            if ((other.bitField0 & 16) == 16) {
                setTimestamp(other.timestamp);
            }
            if ((other.bitField0 & 32) == 32) {
                setSessionId(other.sessionId);
            }
            if ((other.bitField0 & 64) == 64) {
                setFlag(other.flag);
            }
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Ratings$JokeEvent getDefaultInstanceForType() {
        return Ratings$JokeEvent.getDefaultInstance();
    }

    @Override
    public final Ratings$JokeEvent$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    public Ratings$JokeEvent$Builder setEventType(Ratings$JokeEventType value) {
        // null throws NullPointerException and leaves the builder unchanged.
        if (value != null) {
            this.bitField0_ |= 1;
            this.eventType = value;
            return this;
        }
        throw new NullPointerException();
    }

    public Ratings$JokeEvent$Builder setJokeId(long value) {
        // Any long is accepted, zero included; with the bit set the value is written even when it
        // equals the default.
        this.bitField0_ |= 2;
        this.jokeId = value;
        return this;
    }

    public Ratings$JokeEvent$Builder setDuration(double value) {
        // Any double is accepted; the value is later written as eight raw bytes.
        this.bitField0_ |= 4;
        this.duration = value;
        return this;
    }

    public Ratings$JokeEvent$Builder setOrigin(Ratings$EventOrigin value) {
        if (value != null) {
            this.bitField0_ |= 8;
            this.origin = value;
            return this;
        }
        throw new NullPointerException();
    }

    public Ratings$JokeEvent$Builder setTimestamp(long value) {
        this.bitField0_ |= 16;
        this.timestamp = value;
        return this;
    }

    public Ratings$JokeEvent$Builder setSessionId(long value) {
        this.bitField0_ |= 32;
        this.sessionId = value;
        return this;
    }

    public Ratings$JokeEvent$Builder setFlag(boolean value) {
        // Setting false still marks the field present, so it is written as a two-byte field.
        this.bitField0_ |= 64;
        this.flag = value;
        return this;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
