// Stand-in for Google Mobile Ads' com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {
  void onAdClicked();

  void onAdClosed();

  void onAdFailedToLoad(int errorCode);

  void onAdLeftApplication();

  void onAdLoaded(View view);

  void onAdOpened();
}
