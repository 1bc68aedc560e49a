/*
 * Passes its hash bytes to LazyCertData and supplies certificate bytes by converting a string
 * through CertData.toBytes.
 */
package com.google.android.gms.common;

final class fk extends LazyCertData {
    fk(byte[] hashBytes) {
        super(hashBytes);
    }

    @Override
    protected final byte[] createBytes() {
        return CertData.toBytes("");
    }
}
