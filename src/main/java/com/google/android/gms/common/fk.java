package com.google.android.gms.common;

final class fk extends ff {
    fk(byte[] hashBytes) {
        super(hashBytes);
    }

    @Override
    protected final byte[] b() {
        return g.a("");
    }
}
