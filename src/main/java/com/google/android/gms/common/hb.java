/*
 * LazyCertData subclass whose createBytes encodes a fixed string through CertData.toBytes.
 */
package com.google.android.gms.common;

final class hb extends LazyCertData {
    hb(byte[] data) {
        super(data);
    }

    @Override
    protected final byte[] createBytes() {
        return CertData.toBytes("");
    }
}
