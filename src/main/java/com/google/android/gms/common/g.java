package com.google.android.gms.common;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

abstract class g {

    private int a;

    protected g(byte[] data) {
        com.google.android.gms.common.internal.ao.b(data.length == 25, "cert hash data has incorrect length");
        this.a = Arrays.hashCode(data);
    }

    protected static byte[] a(String string) {
        try {
            return string.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    // Bytes compared by equals()
    abstract byte[] a();

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o == null || !(o instanceof g)) {
            result = false;
        } else {
            g other = (g) o;
            if (!Arrays.equals(a(), other.a()))
                result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return this.a;
    }
}
