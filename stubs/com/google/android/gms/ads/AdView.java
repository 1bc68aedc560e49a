// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdView: a plain banner (a text on a solid
// colour) that appears when the request is filled (AdFill.fill), else reports no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private AdListener listener;
  private AdSize adSize;
  private String adUnitId;

  public AdView(Context context) {
    super(context);
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  public void loadAd(AdRequest request) {
    // Unlike the SDK, which throws IllegalStateException when the ad size or ad unit id has not
    // been set before loading, this stub only reports no fill (error 3) to the listener.
    final boolean fill = AdFill.fill && adSize != null && adUnitId != null;
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (fill) {
          TextView text = new TextView(getContext());
          text.setText("Ad: " + adUnitId);
          text.setTextColor(Color.BLACK);
          text.setBackgroundColor(0xffffd54f);
          text.setGravity(Gravity.CENTER);
          removeAllViews();
          addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
          if (listener != null) {
            listener.onAdLoaded();
          }
        } else if (listener != null) {
          listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
      }
    });
  }

  public void pause() {
  }

  public void resume() {
  }

  public void destroy() {
    removeAllViews();
    listener = null;
  }
}
