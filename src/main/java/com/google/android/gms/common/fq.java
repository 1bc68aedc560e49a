package com.google.android.gms.common;

final class fq extends ff {
    fq(byte[] hashBytes) {
        super(hashBytes);
    }

    @Override
    protected final byte[] b() {
        return g.a("");
    }
}
