// Stand-in for a Google Play services internal (Preconditions.checkArgument); used by the obfuscated gms.common.g.
package com.google.android.gms.common.internal;

public final class ao {
  private ao() {
  }

  public static void b(boolean expression, Object message) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(message));
    }
  }
}
