package com.appspot.swisscodemonkeys.client;

import com.google.a.d;
import com.google.a.g;
import com.google.a.h;
import com.google.a.k;
import com.google.a.v;
import com.google.a.x;
import java.io.IOException;

/**
 * Message whose present fields are tracked in bitField0, one bit per field in field-number order,
 * so only fields that were set or parsed are written out.
 */
public final class Ratings$JokesGcmMessage extends k implements Ratings$JokesGcmMessageOrBuilder {

    public Ratings$GcmMessageType type;
    public long sentTime;
    // String fields hold either a String or its encoded bytes (d), converted lazily
    Object jokeTitle;
    Object jokeBody;
    Object jokeAuthor;
    public boolean urgent;
    public long deliveredAt;
    /**
     * Bit 1 is type, 2 is sentTime, 4 jokeTitle, 8 jokeBody, 16 jokeAuthor, 32 urgent, 64
     * deliveredAt.
     */
    int bitField0;
    public static x<Ratings$JokesGcmMessage> PARSER = new JokesGcmMessageParser();
    /**
     * Built without initFields, so the static block must run before this default instance is read.
     */
    private static final Ratings$JokesGcmMessage DEFAULT_INSTANCE = new Ratings$JokesGcmMessage((byte) 0);
    /**
     * -1 means not yet computed; afterwards 1 is cached, since no field is required.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; any other value is the cached byte count, so fields must not
     * change after the first size call.
     */
    private int memoizedSerializedSize = -1;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    private Ratings$JokesGcmMessage() {
        super((byte) 0);
    }

    // Used for the default instance
    private Ratings$JokesGcmMessage(byte noInit) {
    }

    // Used by the builder
    Ratings$JokesGcmMessage(char fromBuilder) {
        this();
    }

    /**
     * Reads tags until 0 or until skipping an unknown tag reports the end; defaults stay in place
     * for fields that never appear.
     */
    private Ratings$JokesGcmMessage(g input) throws com.google.a.p {
        initFields();
        try {
            boolean done = false;
            while (!done) {
                // A tag is field number times 8 plus wire type, e.g. 26 is field 3 with wire type
                // 2, a length-delimited string.
                int tag = input.a();
                switch (tag) {
                case 0: {
                    done = true;
                    break;
                }
                default: {
                    // Unknown tags are skipped rather than rejected, so newer senders with extra
                    // fields still parse.
                    if (!input.b(tag)) {
                        done = true;
                    }
                    break;
                }
                case 8: {
                    int rawValue = input.g();
                    Ratings$GcmMessageType value = Ratings$GcmMessageType.forNumber(rawValue);
                    // An enum number with no matching constant is dropped and leaves type at its
                    // default with its bit clear.
                    if (value != null) {
                        this.bitField0 |= 1;
                        this.type = value;
                    }
                    break;
                }
                case 16: {
                    this.bitField0 |= 2;
                    this.sentTime = input.b();
                    break;
                }
                case 26: {
                    this.bitField0 |= 4;
                    this.jokeTitle = input.e();
                    break;
                }
                case 34: {
                    this.bitField0 |= 8;
                    this.jokeBody = input.e();
                    break;
                }
                case 42: {
                    this.bitField0 |= 16;
                    this.jokeAuthor = input.e();
                    break;
                }
                case 48: {
                    this.bitField0 |= 32;
                    this.urgent = input.d();
                    break;
                }
                case 56: {
                    this.bitField0 |= 64;
                    this.deliveredAt = input.b();
                    break;
                }
                }
            }
        } catch (com.google.a.p e) {
            // The partly filled message rides along on the exception so a caller can still merge
            // what was read.
            e.a = this;
            throw e;
        } catch (IOException e) {
            // Plain I/O failures are rewrapped so callers only need to handle one exception type.
            com.google.a.p wrapped = new com.google.a.p(e.getMessage());
            wrapped.a = this;
            throw wrapped;
        }
    }

    // Used by the parser
    Ratings$JokesGcmMessage(g input, byte fromParser) throws com.google.a.p {
        this(input);
    }

    public static Ratings$JokesGcmMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Ratings$JokesGcmMessage parseFrom(byte[] data) throws com.google.a.p {
        return PARSER.a(data);
    }

    public static Ratings$JokesGcmMessage$Builder newBuilder() {
        return Ratings$JokesGcmMessage$Builder.create();
    }

    /**
     * Caches the encoded bytes in place of the String, so sizing and writing do not encode twice.
     */
    private d getJokeTitleBytes() {
        Object ref = jokeTitle;
        if (ref instanceof String) {
            d b = d.a((String) ref);
            jokeTitle = b;
            return b;
        } else {
            return (d) ref;
        }
    }

    private d getJokeBodyBytes() {
        Object ref = jokeBody;
        if (ref instanceof String) {
            d b = d.a((String) ref);
            jokeBody = b;
            return b;
        } else {
            return (d) ref;
        }
    }

    private d getJokeAuthorBytes() {
        Object ref = jokeAuthor;
        if (ref instanceof String) {
            d b = d.a((String) ref);
            jokeAuthor = b;
            return b;
        } else {
            return (d) ref;
        }
    }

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
    public final void a(h output)
                        throws IOException {
        // Computing the size first fills the size cache and the byte caches of the string fields
        // before writing.
        d();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.c(1, type.value);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.a(2, sentTime);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.a(3, getJokeTitleBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.a(4, getJokeBodyBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.a(5, getJokeAuthorBytes());
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.a(6, urgent);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.a(7, deliveredAt);
        }
    }

    /**
     * Swaps the bytes for the decoded String only when e() holds on the bytes; otherwise the bytes
     * are kept and each call decodes again.
     */
    public final String getJokeTitle() {
        Object ref = jokeTitle;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            d bs = (d) ref;
            String s = bs.d();
            if (bs.e()) {
                jokeTitle = s;
            }
            return s;
        }
    }

    public final boolean hasJokeBody() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public final String getJokeBody() {
        Object ref = jokeBody;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            d bs = (d) ref;
            String s = bs.d();
            if (bs.e()) {
                jokeBody = s;
            }
            return s;
        }
    }

    public final String getJokeAuthor() {
        Object ref = jokeAuthor;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            d bs = (d) ref;
            String s = bs.d();
            if (bs.e()) {
                jokeAuthor = s;
            }
            return s;
        }
    }

    @Override
    public final boolean c() {
        byte isInitialized = memoizedIsInitialized;
        // Returns the cached answer; on the first call this message always counts as initialized.
        if (isInitialized != -1) return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += h.f(1, type.value);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += h.b(2, sentTime);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += h.b(3, getJokeTitleBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += h.b(4, getJokeBodyBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += h.b(5, getJokeAuthorBytes());
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            // tag plus one byte for the boolean
            size += h.c(6) + 1;
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += h.b(7, deliveredAt);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final v f() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    public final v g() {
        return newBuilder();
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }
}
