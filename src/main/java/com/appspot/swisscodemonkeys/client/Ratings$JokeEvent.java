/*
 * Holds one joke event as a protocol buffer lite message with seven optional fields: event type,
 * joke id, duration, origin, timestamp, session id and a flag. The stream constructor reads tagged
 * fields, sets a presence bit in bitField0 for each field it keeps and skips unknown tags;
 * getSerializedSize and writeTo then emit only fields whose bits are set, in field-number order.
 * Instances are filled either by that constructor or by Ratings$JokeEvent$Builder.buildPartial,
 * which assigns the package-visible fields directly. The serialized size is cached on first use,
 * so fields must be settled before the first size or write call.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class Ratings$JokeEvent extends GeneratedMessageLite implements Ratings$JokeEventOrBuilder {
    public static Parser<Ratings$JokeEvent> parser = new JokeEventParser();
    /**
     * Made with the constructor that does no setup; the static block below gives it the defaults.
     */
    private static final Ratings$JokeEvent defaultInstance = new Ratings$JokeEvent((byte) 0);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Presence bits: 1 eventType, 2 jokeId, 4 duration, 8 origin, 16 timestamp, 32 sessionId, 64
     * flag.
     */
    int bitField0;
    Ratings$JokeEventType eventType;
    long jokeId;
    double duration;
    Ratings$EventOrigin origin;
    long timestamp;
    long sessionId;
    boolean flag;

    static {
        defaultInstance.initFields();
    }

    private Ratings$JokeEvent() {
    }

    private Ratings$JokeEvent(byte ignore) {
    }

    Ratings$JokeEvent(char marker) {
        this();
    }

    public static Ratings$JokeEvent getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Ratings$JokeEvent getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * A tag is the field number times eight plus the wire type: 8, 16, 32, 40, 48 and 56 are
     * fields 1, 2, 4, 5, 6 and 7 as varints, and 25 is field 3 as a fixed 64-bit value (3 * 8 +
     * 1).
     */
    private Ratings$JokeEvent(CodedInputStream input) {
        try {
            initFields();
            // Nonzero ends the loop at the top of the next pass.
            int done = 0;
            while (true) {
                if (done != 0) {
                    return;
                }
                try {
                    int tag = input.readTag();
                    int number;
                    switch (tag) {
                        case 0:
                            done = 1;
                            break;
                        case 8:
                            number = input.readInt32();
                            // An unknown event number gives null, so the value is dropped, bit 1
                            // stays clear and eventType keeps LEGACY_ENTER_DETAIL_VIEW.
                            Ratings$JokeEventType value = Ratings$JokeEventType.forNumber(number);
                            if (value != null) {
                                this.bitField0 |= 1;
                                this.eventType = value;
                            }
                            break;
                        case 16:
                            this.bitField0 |= 2;
                            this.jokeId = input.readInt64();
                            break;
                        case 25:
                            this.bitField0 |= 4;
                            // Eight bytes, least significant first, reinterpreted as an IEEE 754
                            // double.
                            this.duration = Double.longBitsToDouble(input.readRawLittleEndian64());
                            break;
                        case 32:
                            number = input.readInt32();
                            // An unknown origin number is dropped the same way, and origin keeps
                            // RECENT.
                            Ratings$EventOrigin eventOrigin = Ratings$EventOrigin.forNumber(number);
                            if (eventOrigin != null) {
                                this.bitField0 |= 8;
                                this.origin = eventOrigin;
                            }
                            break;
                        case 40:
                            this.bitField0 |= 16;
                            this.timestamp = input.readInt64();
                            break;
                        case 48:
                            this.bitField0 |= 32;
                            this.sessionId = input.readInt64();
                            break;
                        case 56:
                            this.bitField0 |= 64;
                            this.flag = input.readBool();
                            break;
                        default:
                            // skipField returns false on an end-group tag, which also ends this
                            // message.
                            if (!input.skipField(tag)) {
                                done = 1;
                            }
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the fields read so far, so a caller can still recover the partial
                    // message.
                    e.setUnfinishedMessage(this);
                    throw e;
                } catch (IOException e) {
                    // Any other I/O failure is turned into InvalidProtocolBufferException carrying
                    // the partial message.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                    wrapped.setUnfinishedMessage(this);
                    throw wrapped;
                }
            }
        } catch (Throwable t) {
            // The constructor declares no exceptions, so the checked parse exception leaves
            // through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Package-visible way into the private parsing constructor.
     */
    Ratings$JokeEvent(CodedInputStream input, byte marker) {
        this(input);
    }

    public static Ratings$JokeEvent$Builder newBuilder() {
        return Ratings$JokeEvent$Builder.newInstance();
    }

    /**
     * The same defaults the builder's field initializers use.
     */
    private void initFields() {
        this.eventType = Ratings$JokeEventType.LEGACY_ENTER_DETAIL_VIEW;
        this.jokeId = 0L;
        this.duration = 0.0d;
        this.origin = Ratings$EventOrigin.RECENT;
        this.timestamp = 0L;
        this.sessionId = 0L;
        this.flag = false;
    }

    @Override
    public final boolean isInitialized() {
        // -1 means not yet computed; with no required fields the first call stores 1 and every
        // call returns true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            if (isInitialized == (byte) 1) {
                return true;
            }
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0 & 1) == 1) {
            // size is zero here, so this first term simply replaces it.
            size = 0 + CodedOutputStream.computeEnumSize(1, this.eventType.value);
        }
        if ((this.bitField0 & 2) == 2) {
            // Int64 is written as a varint, so a negative id takes ten bytes plus its tag.
            size += CodedOutputStream.computeInt64Size(2, this.jokeId);
        }
        if ((this.bitField0 & 4) == 4) {
            // A double is its tag plus a fixed eight bytes; the tag for field 3 fits in one byte,
            // so nine bytes in all.
            size += CodedOutputStream.computeTagSize(3) + 8;
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeEnumSize(4, this.origin.value);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeInt64Size(5, this.timestamp);
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.computeInt64Size(6, this.sessionId);
        }
        if ((this.bitField0 & 64) == 64) {
            // A bool is its tag plus one byte, so two bytes for field 7.
            size += CodedOutputStream.computeTagSize(7) + 1;
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing; the returned value is not used.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeEnum(1, this.eventType.value);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt64(2, this.jokeId);
        }
        // Written by hand as wire type 1: the tag, then the eight raw bytes least significant
        // first, matching the readRawLittleEndian64() read in the parser.
        if ((this.bitField0 & 4) == 4) {
            double value = this.duration;
            output.writeTag(3, 1);
            long bits = Double.doubleToRawLongBits(value);
            // For 1.0 the bits are 0x3FF0000000000000, so the bytes go out as six zeros, then
            // 0xF0, then 0x3F.
            output.writeRawByte(((int) bits) & 255);
            output.writeRawByte(((int) (bits >> 8)) & 255);
            output.writeRawByte(((int) (bits >> 16)) & 255);
            output.writeRawByte(((int) (bits >> 24)) & 255);
            output.writeRawByte(((int) (bits >> 32)) & 255);
            output.writeRawByte(((int) (bits >> 40)) & 255);
            output.writeRawByte(((int) (bits >> 48)) & 255);
            output.writeRawByte(((int) (bits >> 56)) & 255);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeEnum(4, this.origin.value);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeInt64(5, this.timestamp);
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeInt64(6, this.sessionId);
        }
        if ((this.bitField0 & 64) == 64) {
            output.writeBool(7, this.flag);
        }
    }

    @Override
    public final Ratings$JokeEvent$Builder toBuilder() {
        // The new builder carries only the fields whose bits are set here.
        return newBuilder().mergeFrom(this);
    }

    @Override
    public final Ratings$JokeEvent$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
