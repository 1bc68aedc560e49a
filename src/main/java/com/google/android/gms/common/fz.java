package com.google.android.gms.common;

final class fz extends ff {
    fz(byte[] data) {
        super(data);
    }

    @Override
    protected final byte[] b() {
        return g.a("");
    }
}
