// Stand-in for a Google Analytics internal without a public name (obfuscated name q) that makes
// parameter names: "&cd" and 1 give "&cd1".
package com.google.android.gms.analytics;

public final class q {
  private q() {
  }

  public static String a(String prefix, int index) {
    return prefix + index;
  }
}
