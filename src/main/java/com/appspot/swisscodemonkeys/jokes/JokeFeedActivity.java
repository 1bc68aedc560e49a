/*
 * Screen that shows the joke feed: a tracked BlurbListWidget inside a frame, fed by a fetcher
 * built from the JOKES_FEED source, with an ad banner wrapped around it. Taps on blurbs go to an
 * ActivityBlurbClickHandler, and the action bar shows an up arrow.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.appspot.swisscodemonkeys.pickup.ActivityBlurbClickHandler;
import com.appspot.swisscodemonkeys.pickup.AdBannerLayout;
import com.appspot.swisscodemonkeys.pickup.BlurbListFetcher;
import com.appspot.swisscodemonkeys.pickup.BlurbListFetchers;
import com.appspot.swisscodemonkeys.pickup.BlurbListWidget;
import com.appspot.swisscodemonkeys.pickup.BlurbSource;
import com.appspot.swisscodemonkeys.pickup.BlurbSourceType;
import com.appspot.swisscodemonkeys.pickup.BlurbViewRenderer;
import com.appspot.swisscodemonkeys.pickup.PickupActivity;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;

public class JokeFeedActivity extends PickupActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FrameLayout contentView = new FrameLayout(this);

    BlurbListWidget blurbDisplay = new BlurbListWidget(this);
    blurbDisplay.setTrackingEnabled(true);

    contentView.addView(blurbDisplay);
    BlurbSource blurbSource = new BlurbSource(BlurbSourceType.JOKES_FEED, Ratings$EventOrigin.JOKES_FEED);
    BlurbListFetcher fetcher = BlurbListFetchers.fromSource(blurbSource);
    blurbDisplay.setBlurbLoader(blurbSource.origin, fetcher, true);
    blurbDisplay.setEmptyString(getResources().getString(R.string.no_feed));
    // Runs after setBlurbLoader, so the first fetch uses the feed loader, and after
    // setEmptyString, so an empty result shows the no-feed text.
    blurbDisplay.refresh();
    setTitle(R.string.category_my_jokes_feed);
    blurbDisplay.setClickListener(new ActivityBlurbClickHandler(this));

    // wrapWithAd returns the view to install, so the frame is set as content only inside that
    // wrapper.
    setContentView(AdBannerLayout.wrapWithAd(this, contentView));
    getActionBarHelper().getActionBar().setDisplayHomeAsUpEnabled(true);
  }

  @Override
  public final void loadPreferences(SharedPreferences prefs) {
    super.loadPreferences(prefs);
    BlurbViewRenderer.loadPreferences(prefs);
  }
}
