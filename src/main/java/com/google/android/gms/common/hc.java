package com.google.android.gms.common;

final class hc extends ff {
    hc(byte[] hash) {
        super(hash);
    }

    @Override
    protected final byte[] b() {
        return g.a("");
    }
}
