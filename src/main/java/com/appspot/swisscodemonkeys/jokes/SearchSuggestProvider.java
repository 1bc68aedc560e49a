/*
 * Search suggestion provider whose only job is to give the base class one shared SearchAuthority,
 * built from the 'scm.jokes.SuggestionProvider' authority string.
 */
package com.appspot.swisscodemonkeys.jokes;

import com.appspot.swisscodemonkeys.search.AbstractSearchSuggestProvider;
import com.appspot.swisscodemonkeys.search.SearchAuthority;

public class SearchSuggestProvider extends AbstractSearchSuggestProvider {
  public static final SearchAuthority SUGGESTIONS = new SearchAuthority("scm.jokes.SuggestionProvider");

  @Override
  protected final SearchAuthority getSuggestions() {
    return SUGGESTIONS;
  }
}
