package com.google.android.gms.common;

final class hp extends ff {
    hp(byte[] hash) {
        super(hash);
    }

    @Override
    protected final byte[] b() {
        return g.a("");
    }
}
