/*
 * Hands the hash to LazyCertData; createBytes overrides the superclass hook, returning
 * CertData.toBytes output for a literal.
 */
package com.google.android.gms.common;

final class fl extends LazyCertData {
    fl(byte[] hashBytes) {
        super(hashBytes);
    }

    @Override
    protected final byte[] createBytes() {
        return CertData.toBytes("");
    }
}
