package com.google.android.gms.common;

final class ga extends ff {
    ga(byte[] data) {
        super(data);
    }

    @Override
    protected final byte[] b() {
        return g.a("");
    }
}
