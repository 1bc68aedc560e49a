/*
 * LazyCertData subclass whose createBytes encodes a fixed string through CertData.toBytes.
 */
package com.google.android.gms.common;

final class fz extends LazyCertData {
    fz(byte[] data) {
        super(data);
    }

    @Override
    protected final byte[] createBytes() {
        return CertData.toBytes("");
    }
}
