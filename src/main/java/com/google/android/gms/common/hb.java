package com.google.android.gms.common;

final class hb extends ff {
    hb(byte[] data) {
        super(data);
    }

    @Override
    protected final byte[] b() {
        return g.a("");
    }
}
