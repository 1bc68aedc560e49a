package com.appspot.swisscodemonkeys.search;

import android.content.SearchRecentSuggestionsProvider;

/**
 * Names the content provider that keeps the recent search queries.
 */
public final class SearchAuthority {
  public final String authority;
  /**
   * Always query mode, so saved suggestions have no second description line.
   */
  public final int mode = SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES;

  public SearchAuthority(String authority) {
    this.authority = authority;
  }
}
