package com.google.android.gms.common;

final class fn extends ff {
    fn(byte[] hashBytes) {
        super(hashBytes);
    }

    @Override
    protected final byte[] b() {
        return g.a("");
    }
}
