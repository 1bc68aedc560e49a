package com.google.android.gms.common;

final class hq extends ff {
    hq(byte[] hash) {
        super(hash);
    }

    @Override
    protected final byte[] b() {
        return g.a("");
    }
}
