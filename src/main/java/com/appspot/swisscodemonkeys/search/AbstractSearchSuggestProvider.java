package com.appspot.swisscodemonkeys.search;

import android.content.SearchRecentSuggestionsProvider;

/**
 * Offers the recent search queries as suggestions of the system search.
 */
public abstract class AbstractSearchSuggestProvider extends SearchRecentSuggestionsProvider {
  public AbstractSearchSuggestProvider() {
    // Called from the constructor, so a subclass's own fields are not yet initialized when
    // getSuggestions runs.
    SearchAuthority suggestions = getSuggestions();
    setupSuggestions(suggestions.authority, suggestions.mode);
  }

  protected abstract SearchAuthority getSuggestions();
}
