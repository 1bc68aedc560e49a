package com.appspot.swisscodemonkeys.client;

/**
 * Builder for a response with one optional field; bit 1 of bitField0_ marks enabled as set.
 */
public final class Ratings$RecentActivityResponse$Builder extends com.google.a.l
        implements Ratings$RecentActivityResponseOrBuilder {
    private boolean enabled;
    private int bitField0_;

    Ratings$RecentActivityResponse$Builder() {
    }

    public final Ratings$RecentActivityResponse$Builder mergeFrom(Ratings$RecentActivityResponse other) {
        // The shared default instance has nothing to contribute, so merging it leaves the builder
        // unchanged.
        if((other == Ratings$RecentActivityResponse.getDefaultInstance())) {
            return this;
        }

        if ((other.bitField0_ & 1) == 1) {
            boolean otherEnabled = other.enabled;
            bitField0_ |= 1;
            enabled = otherEnabled;
        }

        return this;
    }

    @Override
    public final boolean c() {
        return true;
    }

    /**
     * Even when parsing fails, the partial message from the exception is merged in finally before
     * rethrowing.
     */
    private Ratings$RecentActivityResponse$Builder mergeFromStream(com.google.a.g input, com.google.a.j extensionRegistry) {
        Ratings$RecentActivityResponse unfinished = null;
        Ratings$RecentActivityResponse parsed;
        try {
            parsed = Ratings$RecentActivityResponse.PARSER.a(input, extensionRegistry);
            this.mergeFrom(parsed);
            return this;
        } catch (Throwable e) {
            if (e instanceof com.google.a.p) {
                unfinished = (Ratings$RecentActivityResponse) ((com.google.a.p) e).a;
            }
            throw sneakyThrow(e);
        } finally {
            if (unfinished != null) {
                this.mergeFrom(unfinished);
            }

        }
    }

    @Override
    public final com.google.a.u f() {
        Ratings$RecentActivityResponse result = buildPartial();
        // The message's c() always reports initialized here, so the throw is not reached.
        if(result.c()) {
            return result;
        }
        throw new com.google.a.ac();
    }

    private Ratings$RecentActivityResponse$Builder cloneBuilder() {
        return new Ratings$RecentActivityResponse$Builder().mergeFrom(buildPartial());
    }

    /**
     * The presence bit is copied only when set, while enabled is copied either way and stays false
     * when unset.
     */
    private Ratings$RecentActivityResponse buildPartial() {
        Ratings$RecentActivityResponse result = new Ratings$RecentActivityResponse((char) 0);
        int i = bitField0_;
        int j = 0;
        if ((i & 0x1) == 1) {
            j = 1;
        }
        result.enabled = this.enabled;
        result.bitField0_ = j;
        return result;
    }

    @Override
    public final com.google.a.l b() {
        return cloneBuilder();
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final com.google.a.b_2 d() {
        return cloneBuilder();
    }

    @Override
    public final com.google.a.u e() {
        return buildPartial();
    }

    @Override
    public final com.google.a.b_2 a(com.google.a.g input, com.google.a.j extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
