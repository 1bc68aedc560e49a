/*
 * Base for certificate-hash values. The constructor checks that the data is 25 bytes long and
 * stores its array hash. Equality compares the bytes that each subclass returns from getBytes().
 */
package com.google.android.gms.common;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

abstract class CertData {

    private int hash;

    protected CertData(byte[] data) {
        // Any other length fails the precondition before the hash is stored.
        com.google.android.gms.common.internal.Preconditions.checkArgument(data.length == 25, "cert hash data has incorrect length");
        this.hash = Arrays.hashCode(data);
    }

    protected static byte[] toBytes(String string) {
        try {
            // Java requires every platform to support ISO-8859-1, so the catch branch is not
            // expected to run.
            return string.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    // Bytes compared by equals()
    abstract byte[] getBytes();

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o == null || !(o instanceof CertData)) {
            result = false;
        } else {
            CertData other = (CertData) o;
            if (!Arrays.equals(getBytes(), other.getBytes()))
                result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // The hash comes from the constructor's data, not from getBytes().
        return this.hash;
    }
}
