// Stand-in for Google Play services' com.google.android.gms.common.internal.Preconditions (the one
// method called, by gms.common.CertData).
package com.google.android.gms.common.internal;

public final class Preconditions {
  private Preconditions() {
  }

  public static void checkArgument(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }
}
