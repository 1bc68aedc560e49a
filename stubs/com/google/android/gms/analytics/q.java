// Stand-in for Google Analytics' parameter-name helper (obfuscated name q): "&cd" and 1 give "&cd1".
package com.google.android.gms.analytics;

public final class q {
  private q() {
  }

  public static String a(String prefix, int index) {
    return prefix + index;
  }
}
