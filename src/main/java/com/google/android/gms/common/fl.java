package com.google.android.gms.common;

final class fl extends ff {
    fl(byte[] hashBytes) {
        super(hashBytes);
    }

    @Override
    protected final byte[] b() {
        return g.a("");
    }
}
