package com.google.android.gms.common;

final class fo extends ff {
    fo(byte[] hashBytes) {
        super(hashBytes);
    }

    @Override
    protected final byte[] b() {
        return g.a("");
    }
}
