/*
 * Passes a hash up to LazyCertData and supplies its bytes by overriding createBytes with a
 * CertData.toBytes conversion.
 */
package com.google.android.gms.common;

final class hc extends LazyCertData {
    hc(byte[] hash) {
        super(hash);
    }

    @Override
    protected final byte[] createBytes() {
        return CertData.toBytes("");
    }
}
