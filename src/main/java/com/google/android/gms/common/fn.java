/*
 * Stores its hash through the LazyCertData constructor and answers createBytes with bytes made by
 * CertData.toBytes.
 */
package com.google.android.gms.common;

final class fn extends LazyCertData {
    fn(byte[] hashBytes) {
        super(hashBytes);
    }

    @Override
    protected final byte[] createBytes() {
        return CertData.toBytes("");
    }
}
