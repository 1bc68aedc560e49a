package com.appspot.swisscodemonkeys.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message: repeated blurbs (field 1) plus optional timestamp, name, description,
 * position and archived; bits 0x1 through 0x10 of bitField0 track fields 2 to 6.
 */
public final class Ratings$BlurbList extends com.google.a.k implements Ratings$BlurbListOrBuilder {
    public static com.google.a.x<Ratings$BlurbList> PARSER = new BlurbListParser();
    private static final Ratings$BlurbList defaultInstance = new Ratings$BlurbList((byte) 0);
    /**
     * Set to -1 by every constructor; 0 and 1 cache the result of c().
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    public List<Ratings$Blurb> blurbs;
    int bitField0;
    long timestamp;
    Object name;
    Object description;
    public int position;
    public boolean archived;

    static {
        defaultInstance.initFields();
    }

    public static Ratings$BlurbList getDefaultInstance() {
        return defaultInstance;
    }

    public static Ratings$BlurbList$Builder newBuilder() {
        return Ratings$BlurbList$Builder.create();
    }

    public static Ratings$BlurbList$Builder newBuilder(Ratings$BlurbList blurblist) {
        return newBuilder().mergeFrom(blurblist);
    }

    private com.google.a.d getNameBytes() {
        Object obj = name;
        com.google.a.d d1;
        if (obj instanceof String) {
            d1 = com.google.a.d.a((String) obj);
            name = d1;
        } else {
            d1 = (com.google.a.d) obj;
        }
        return d1;
    }

    private com.google.a.d getDescriptionBytes() {
        Object obj = description;
        com.google.a.d d1;
        if (obj instanceof String) {
            d1 = com.google.a.d.a((String) obj);
            description = d1;
        } else {
            d1 = (com.google.a.d) obj;
        }
        return d1;
    }

    private Ratings$BlurbList() {
        super((byte) 0);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private Ratings$BlurbList(byte marker) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    Ratings$BlurbList(char marker) {
        this();
    }

    private Ratings$BlurbList(com.google.a.g input, com.google.a.j extensionRegistry) {
        try {
            boolean done = false;
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            initFields();
            int mutableBitField0 = 0;
            // Reads fields until the end of input or an unparseable tag.
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (com.google.a.p) null;
                        }
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            case 10:
                                {
                                    // The list is allocated lazily on the first blurb so messages
                                    // with none keep the shared empty list.
                                    if ((mutableBitField0 & 1) != 1) {
                                        blurbs = new ArrayList<>();
                                        mutableBitField0 |= 1;
                                    }
                                    blurbs.add(input.a(Ratings$Blurb.PARSER, extensionRegistry));
                                    continue;
                                }
                            case 16:
                                bitField0 |= 1;
                                timestamp = input.b();
                                continue;
                            case 26:
                                bitField0 |= 2;
                                name = input.e();
                                continue;
                            case 34:
                                bitField0 |= 4;
                                description = input.e();
                                continue;
                            case 40:
                                bitField0 |= 8;
                                position = input.c();
                                continue;
                            case 48:
                                bitField0 |= 0x10;
                                archived = input.d();
                                continue;
                            default:
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                continue;
                        }
                    } catch (com.google.a.p e) {
                        e.a = this;
                        throw e;
                    } catch (IOException e) {
                        com.google.a.p wrapped = new com.google.a.p(e.getMessage());
                        wrapped.a = this;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // Freezes the list even on failure, because the partial message escapes
                    // through the exception.
                    if ((mutableBitField0 & 1) == 1) {
                        blurbs = Collections.unmodifiableList(blurbs);
                    }
                    throw e;
                }
            }
            if ((mutableBitField0 & 1) == 1) {
                blurbs = Collections.unmodifiableList(blurbs);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    Ratings$BlurbList(com.google.a.g input, com.google.a.j extensionRegistry, byte marker) {
        this(input, extensionRegistry);
    }

    private void initFields() {
        blurbs = Collections.emptyList();
        timestamp = 0L;
        name = "";
        description = "";
        position = 0;
        archived = false;
    }

    public final Ratings$Blurb getBlurbs(int index) {
        return blurbs.get(index);
    }

    @Override
    public final void a(com.google.a.h output) throws IOException {
        d();
        // Each blurb is written as its own field-1 entry, in list order.
        for (int i = 0; i < blurbs.size(); i++) {
            output.a(1, blurbs.get(i));
        }
        if ((bitField0 & 1) == 1) {
            output.a(2, timestamp);
        }
        if ((bitField0 & 2) == 2) {
            output.a(3, getNameBytes());
        }
        if ((bitField0 & 4) == 4) {
            output.a(4, getDescriptionBytes());
        }
        if ((bitField0 & 8) == 8) {
            output.a(5, position);
        }
        if ((bitField0 & 0x10) == 16) {
            output.a(6, archived);
        }
    }

    public final int getBlurbsCount() {
        return blurbs.size();
    }

    @Override
    public final boolean c() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == -1) {
            for (int i = 0; i < getBlurbsCount(); i++) {
                if (!getBlurbs(i).c()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }
        return isInitialized == 1;
    }

    @Override
    public final int d() {
        int size = memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            // Every element adds its own tag and length prefix to the size.
            for (int i = 0; i < blurbs.size(); i++) {
                size += com.google.a.h.b(1, blurbs.get(i));
            }
            if ((bitField0 & 1) == 1) {
                size += com.google.a.h.b(2, timestamp);
            }
            if ((bitField0 & 2) == 2) {
                size += com.google.a.h.b(3, getNameBytes());
            }
            if ((bitField0 & 4) == 4) {
                size += com.google.a.h.b(4, getDescriptionBytes());
            }
            if ((bitField0 & 8) == 8) {
                size += com.google.a.h.d(5, position);
            }
            if ((bitField0 & 0x10) == 16) {
                size += com.google.a.h.c(6) + 1;
            }
            memoizedSerializedSize = size;
        }
        return size;
    }

    public final boolean hasName() {
        return (bitField0 & 2) == 2;
    }

    @Override
    public final com.google.a.v f() {
        return toBuilder();
    }

    @Override
    public final com.google.a.v g() {
        return newBuilder();
    }

    public final String getName() {
        Object obj = name;
        String s;
        if (obj instanceof String) {
            s = (String) obj;
        } else {
            com.google.a.d d1 = (com.google.a.d) obj;
            s = d1.d();
            if (d1.e()) {
                name = s;
            }
        }
        return s;
    }

    public final boolean hasPosition() {
        return (bitField0 & 8) == 8;
    }

    public final Ratings$BlurbList$Builder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
