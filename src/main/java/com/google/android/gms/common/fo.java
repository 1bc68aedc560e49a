/*
 * Subclasses LazyCertData, handing the hash bytes to its constructor and overriding createBytes to
 * return the result of CertData.toBytes.
 */
package com.google.android.gms.common;

final class fo extends LazyCertData {
    fo(byte[] hashBytes) {
        super(hashBytes);
    }

    @Override
    protected final byte[] createBytes() {
        return CertData.toBytes("");
    }
}
