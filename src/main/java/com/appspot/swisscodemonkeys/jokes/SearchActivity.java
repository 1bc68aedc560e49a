/*
 * Shows the results of a system search in a list wrapped with an ad banner, and records the
 * trimmed query as a recent search suggestion. onCreate checks the launching intent, builds a
 * search source from the query, hands that source's fetcher to the list widget and sets the title
 * from the query. Any other intent closes the screen at once.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.app.SearchManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;
import android.widget.FrameLayout;

import com.appspot.swisscodemonkeys.pickup.ActivityBlurbClickHandler;
import com.appspot.swisscodemonkeys.pickup.AdBannerLayout;
import com.appspot.swisscodemonkeys.pickup.BlurbListFetchers;
import com.appspot.swisscodemonkeys.pickup.BlurbListWidget;
import com.appspot.swisscodemonkeys.pickup.BlurbSource;
import com.appspot.swisscodemonkeys.pickup.BlurbSourceType;
import com.appspot.swisscodemonkeys.pickup.BlurbViewRenderer;
import com.appspot.swisscodemonkeys.pickup.PickupActivity;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;

/**
 * Lists the jokes matching the query of the system search, and keeps the query as a recent
 * suggestion.
 */
public class SearchActivity extends PickupActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    String query = intent.getStringExtra(SearchManager.QUERY);
    // A launch without the search action or without a query is closed at once. The return keeps
    // the rest of onCreate from running on a finishing activity.
    if (!Intent.ACTION_SEARCH.equals(intent.getAction()) || query == null) {
      finish();
      return;
    }
    // The trimmed text is what gets saved as a suggestion, searched and shown in the title.
    query = query.trim();
    new SearchRecentSuggestions(this, SearchSuggestProvider.SUGGESTIONS.authority,
        SearchSuggestProvider.SUGGESTIONS.mode).saveRecentQuery(query, null);

    FrameLayout contentView = new FrameLayout(this);
    BlurbListWidget blurbDisplay = new BlurbListWidget(this);
    blurbDisplay.setTrackingEnabled(true);
    // The list sits inside a FrameLayout, which is then wrapped with the ad banner below.
    contentView.addView(blurbDisplay);

    BlurbSource blurbSource = new BlurbSource(BlurbSourceType.SEARCH, query, null,
        Ratings$EventOrigin.SEARCH);
    blurbDisplay.setBlurbLoader(blurbSource.origin, BlurbListFetchers.fromSource(blurbSource),
        true);
    blurbDisplay.setEmptyString(getString(R.string.no_search_results));
    blurbDisplay.setClickListener(new ActivityBlurbClickHandler(this));
    // The query fills the argument of the search_title format string.
    setTitle(getString(R.string.search_title, query));

    setContentView(AdBannerLayout.wrapWithAd(this, contentView));
    // This runs after setContentView and turns on the up arrow in the action bar.
    getActionBarHelper().getActionBar().setDisplayHomeAsUpEnabled(true);
  }

  @Override
  public final void loadPreferences(SharedPreferences prefs) {
    // The superclass preferences load first, then the renderer's static preferences.
    super.loadPreferences(prefs);
    BlurbViewRenderer.loadPreferences(prefs);
  }
}
