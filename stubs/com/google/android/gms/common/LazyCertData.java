// Stand-in for a Google Play services internal (certificate data entry that builds its bytes once);
// only the gms.common certificate classes of the app use it.
package com.google.android.gms.common;

abstract class LazyCertData extends CertData {
  private byte[] bytes;

  LazyCertData(byte[] hash) {
    super(hash);
  }

  @Override
  final byte[] getBytes() {
    synchronized (this) {
      if (bytes == null) {
        bytes = createBytes();
      }
      return bytes;
    }
  }

  protected abstract byte[] createBytes();
}
