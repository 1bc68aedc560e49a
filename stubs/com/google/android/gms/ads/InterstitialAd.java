// Stand-in for Google Mobile Ads' com.google.android.gms.ads.InterstitialAd: loads at once (on the main
// looper) when AdFill.fill is set, else reports no fill; show() counts the show and closes again.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private AdListener listener;
  private String adUnitId;
  private boolean loaded;

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  public void loadAd(AdRequest request) {
    // A missing unit id reports no fill; the SDK throws IllegalStateException.
    final boolean fill = AdFill.fill && adUnitId != null;
    handler.post(new Runnable() {
      @Override
      public void run() {
        loaded = fill;
        if (listener == null) {
          return;
        }
        if (fill) {
          listener.onAdLoaded();
        } else {
          listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
      }
    });
  }

  public boolean isLoaded() {
    return loaded;
  }

  public void show() {
    if (!loaded) {
      return;
    }
    loaded = false;
    AdFill.interstitialsShown++;
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (listener != null) {
          listener.onAdClosed();
        }
      }
    });
  }
}
