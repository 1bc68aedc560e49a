package com.google.android.gms.common;

final class fr extends ff {
    fr(byte[] hashBytes) {
        super(hashBytes);
    }

    @Override
    protected final byte[] b() {
        return g.a("");
    }
}
