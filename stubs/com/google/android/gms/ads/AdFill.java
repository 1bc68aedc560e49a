// Stand-in for Google Mobile Ads: decides whether the stand-in network fills a request (tests switch it).
package com.google.android.gms.ads;

public final class AdFill {
  /** Whether ad requests are filled. */
  public static volatile boolean fill = true;
  /** How many interstitials were shown. */
  public static volatile int interstitialsShown;

  private AdFill() {
  }
}
