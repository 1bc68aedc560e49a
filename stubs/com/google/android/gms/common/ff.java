// Stand-in for a Google Play services internal (certificate data entry that builds its bytes once);
// only the obfuscated gms.common certificate classes of the first commit use it.
package com.google.android.gms.common;

abstract class ff extends g {
  private byte[] bytes;

  ff(byte[] hash) {
    super(hash);
  }

  @Override
  final byte[] a() {
    synchronized (this) {
      if (bytes == null) {
        bytes = b();
      }
      return bytes;
    }
  }

  protected abstract byte[] b();
}
