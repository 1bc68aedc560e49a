/*
 * Shows the user's favorite jokes in a tracked list inside an ad banner layout, with an up arrow
 * in the action bar. The renderer's settings are read again on each resume.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;

/**
 * Lists the jokes that the user marked as favorites.
 */
public class UserFavoritesActivity extends PickupActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FrameLayout contentView = new FrameLayout(this);

    BlurbListWidget blurbDisplay = new BlurbListWidget(this);
    blurbDisplay.setTrackingEnabled(true);
    contentView.addView(blurbDisplay);

    // Besides the type, the source supplies the origin that is passed to the loader together with
    // its fetcher.
    BlurbSource blurbSource = new BlurbSource(BlurbSourceType.FAVORITES,
        Ratings$EventOrigin.FAVORITES_FEED);
    blurbDisplay.setBlurbLoader(blurbSource.origin, BlurbListFetchers.fromSource(blurbSource),
        true);
    blurbDisplay.setEmptyString(getString(R.string.no_favorites));
    blurbDisplay.setClickListener(new ActivityBlurbClickHandler(this));
    setTitle(R.string.favorites_title);

    setContentView(AdBannerLayout.wrapWithAd(this, contentView));
    // Home taps reach PickupActivity.onOptionsItemSelected, which finishes the screen only when it
    // was opened with istoplevel set to false.
    getActionBarHelper().getActionBar().setDisplayHomeAsUpEnabled(true);
  }

  @Override
  public void loadPreferences(SharedPreferences prefs) {
    super.loadPreferences(prefs);
    BlurbViewRenderer.loadPreferences(prefs);
  }
}
