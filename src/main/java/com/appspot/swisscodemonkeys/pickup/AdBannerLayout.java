/*
 * Wraps a content view in a RelativeLayout. When ads are enabled, an ad banner is pinned to the
 * bottom and the content sits above it; otherwise the content fills the layout alone.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.appspot.swisscodemonkeys.res.Ids;

import ads.SCMView;

public final class AdBannerLayout {

  public static final int AD_VIEW_ID = Ids.adView;

  /**
   * Returns a new layout on each call. The child must not already have a parent, because addView
   * rejects a view that is attached elsewhere.
   */
  public static RelativeLayout wrapWithAd(Context context, View child) {
    RelativeLayout relativeLayout = new RelativeLayout(context);

    if (AdsConfigHandler.isAdsEnabled()) {
      SCMView ad = new SCMView(context);
      RelativeLayout.LayoutParams lp =
          new RelativeLayout.LayoutParams(
              RelativeLayout.LayoutParams.MATCH_PARENT,
              RelativeLayout.LayoutParams.WRAP_CONTENT);
      lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      relativeLayout.addView(ad, lp);
      // The id is set so that the ABOVE rule below can refer to the banner by its id.
      ad.setId(AD_VIEW_ID);

      lp =
          new RelativeLayout.LayoutParams(
              RelativeLayout.LayoutParams.MATCH_PARENT,
              RelativeLayout.LayoutParams.MATCH_PARENT);
      lp.addRule(RelativeLayout.ABOVE, ad.getId());
      relativeLayout.addView(child, lp);
    } else {
      relativeLayout.addView(
          child,
          new RelativeLayout.LayoutParams(
              RelativeLayout.LayoutParams.MATCH_PARENT,
              RelativeLayout.LayoutParams.MATCH_PARENT));
    }
    return relativeLayout;
  }

}
