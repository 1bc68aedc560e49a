/*
 * Opens the list screens (a category's three tabs, the feed, favorites and search) against the
 * test server in StartTestApp, and checks what their BlurbListWidget lists load and show. Helpers
 * find the list, wait until its adapter reports the first page loaded, and build rows through the
 * adapter as the list would. Rows are composite: positions 0 and 1 hold the top padding and a
 * divider, and jokes start at position 2 and alternate with dividers, so item k sits at position 2
 * + 2k. Tests that need particular data first write the current user's follows or favorites into
 * the server store.
 */
package com.appspot.swisscodemonkeys.jokes;

import static com.appspot.swisscodemonkeys.jokes.JokesStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.pickup.BlurbDetailsActivity;
import com.appspot.swisscodemonkeys.pickup.BlurbListWidget;
import com.appspot.swisscodemonkeys.pickup.UserFavoritesActivity;
import com.appspot.swisscodemonkeys.pickup.fragments.JokeScrollFragment;

import common.AdRequestInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The joke lists: a category's tabs, the feed, the favorites and search, against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class JokeListsTest {

  private static Intent categoryIntent(String category) {
    return new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class)
        .putExtra("category", category).putExtra("title", category)
        .putExtra("istoplevel", false);
  }

  /** The list of the category screen's tab, once its first page is in. */
  private static BlurbListWidget tab(CategoryActivity activity, int index) throws Exception {
    // FragmentPagerAdapter tags each page's fragment as android:switcher:<pager id>:<position>, so
    // the tab's fragment can be found without the pager adapter.
    String tag = "android:switcher:" + com.appspot.swisscodemonkeys.R.id.pager + ":" + index;
    waitFor(() -> {
      JokeScrollFragment fragment =
          (JokeScrollFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
      // The fragment and its list exist only once the pager has built the page, so each may still
      // be null while waiting.
      return fragment != null && fragment.blurbList != null && fragment.blurbList.adapter.loaded;
    });
    return ((JokeScrollFragment) activity.getSupportFragmentManager().findFragmentByTag(tag))
        .blurbList;
  }

  /** The index-th BlurbListWidget below the view, in layout order. */
  private static BlurbListWidget findList(View view, int index) {
    List<BlurbListWidget> lists = new ArrayList<BlurbListWidget>();
    // Walks depth-first in child order and does not look inside a BlurbListWidget, so lists nested
    // in one are not counted.
    collect(view, lists);
    // Returns null rather than throwing, so the waiting condition can keep retrying until the list
    // exists.
    return index < lists.size() ? lists.get(index) : null;
  }

  private static void collect(View view, List<BlurbListWidget> lists) {
    if (view instanceof BlurbListWidget) {
      lists.add((BlurbListWidget) view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), lists);
      }
    }
  }

  /** The only list of a list screen, once its first page is in. */
  private static BlurbListWidget list(Activity activity) throws Exception {
    waitFor(() -> {
      BlurbListWidget list = findList(activity.findViewById(android.R.id.content), 0);
      return list != null && list.adapter.loaded;
    });
    return findList(activity.findViewById(android.R.id.content), 0);
  }

  private static List<String> texts(BlurbListWidget list) {
    List<String> texts = new ArrayList<String>();
    for (Object item : list.adapter.dataSource.items) {
      texts.add(((Ratings$Blurb) item).getText());
    }
    return texts;
  }

  /** The view of the list's row, as the list shows it. */
  private static View row(BlurbListWidget list, int position) {
    // A null convertView makes the adapter inflate a fresh row, unaffected by recycled views.
    return list.getAdapter().getView(position, null, list);
  }

  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  private static String userName() {
    return AdRequestInfo.getInstance(RuntimeEnvironment.getApplication()).user.name;
  }

  private static void follow(String author) {
    // The server reads the store while it handles requests, so writes lock the same object; the
    // user's set is replaced, not added to.
    synchronized (StartTestApp.server.store) {
      StartTestApp.server.store.follows.put(userName(),
          new LinkedHashSet<String>(Arrays.asList(author)));
    }
  }

  private static void setFavorites(Long... ids) {
    synchronized (StartTestApp.server.store) {
      StartTestApp.server.store.favorites.put(userName(),
          new LinkedHashSet<Long>(Arrays.asList(ids)));
    }
  }

  @Test
  public void categoryScreenShowsThreeTabsOfTheCategorysJokes() throws Exception {
    CategoryActivity activity =
        Robolectric.buildActivity(CategoryActivity.class, categoryIntent("short")).setup().get();
    // Daily top: the jokes of the last day, best rated first.
    BlurbListWidget daily = tab(activity, 0);
    // Daily top holds only the two jokes of the last day, while the other tabs hold full pages.
    assertEquals(2, daily.adapter.dataSource.items.size());
    assertTrue(texts(daily).get(0).startsWith("Why did the golfer"));
    assertTrue(texts(tab(activity, 1)).get(0).startsWith("I only know 25 letters"));
    assertTrue(texts(tab(activity, 2)).get(0).startsWith("I'm on a seafood diet"));

    // Rows: the composite starts with the top padding and a divider.
    View first = row(tab(activity, 1), 2);
    assertEquals("64 votes", text(first, com.appspot.swisscodemonkeys.R.id.blurb_count));
    assertEquals(4.8f,
        ((RatingBar) first.findViewById(com.appspot.swisscodemonkeys.R.id.blurb_rating))
            .getRating(), 0.1f);
    String meta = text(first, com.appspot.swisscodemonkeys.R.id.blurb_meta);
    // The author is followed by a time text whose wording depends on the clock, so the test only
    // checks that it is there.
    assertTrue(meta, meta.startsWith("David, ") && meta.length() > "David, ".length());
  }

  @Test
  public void scrollingToTheEndLoadsTheNextPage() throws Exception {
    CategoryActivity activity =
        Robolectric.buildActivity(CategoryActivity.class, categoryIntent("short")).setup().get();
    final BlurbListWidget recent = tab(activity, 2);
    // The first page holds 10 of the category's 13 jokes.
    assertEquals(10, recent.adapter.dataSource.items.size());
    // The last joke; the rows after it (loading row, dividers, padding) can't be selected.
    recent.setSelection(recent.getCount() - 4);
    waitFor(() -> recent.adapter.dataSource.finished);
    // The second page adds the remaining 3.
    assertEquals(13, recent.adapter.dataSource.items.size());
  }

  @Test
  public void failedLoadShowsTheErrorRowWhoseRetryLoadsAgain() throws Exception {
    int port = StartTestApp.server.getPort();
    // The server is stopped only while the screen is built, and finally restarts it on the same
    // port, so the client's server address stays valid for later tests even if the build fails.
    StartTestApp.server.stop();
    final BlurbListWidget feed;
    try {
      JokeFeedActivity activity = Robolectric.buildActivity(JokeFeedActivity.class).setup().get();
      feed = list(activity);
    } finally {
      StartTestApp.server.start(port);
    }
    // With no items, position 2 holds the error row.
    View error = row(feed, 2);
    assertEquals(feed.getContext().getString(com.appspot.swisscodemonkeys.R.string.load_error),
        text(error, com.appspot.swisscodemonkeys.R.id.error_text));

    // Set before the retry, so the reloaded feed holds a known author's five jokes.
    follow("Emil");
    error.findViewById(com.appspot.swisscodemonkeys.R.id.error_action).performClick();
    waitFor(() -> feed.adapter.dataSource.finished);
    assertEquals(5, feed.adapter.dataSource.items.size());
  }

  @Test
  public void emptyListSaysSo() throws Exception {
    // No arguments gives an empty set, so the user has no favorites.
    setFavorites();
    BlurbListWidget favorites = list(
        Robolectric.buildActivity(UserFavoritesActivity.class).setup().get());
    assertEquals(0, favorites.adapter.dataSource.items.size());
    assertEquals(favorites.getContext().getString(com.appspot.swisscodemonkeys.R.string.no_favorites),
        text(row(favorites, 2), com.appspot.swisscodemonkeys.R.id.message_text));
  }

  @Test
  public void favoritesListTheUsersFavoritesLastMarkedFirst() throws Exception {
    // 4002 is marked last, and the first row shows its text, the same joke that
    // fetchJokeDetails(4002) returns.
    setFavorites(3001L, 4002L);
    BlurbListWidget favorites = list(
        Robolectric.buildActivity(UserFavoritesActivity.class).setup().get());
    assertEquals(2, favorites.adapter.dataSource.items.size());
    assertTrue(texts(favorites).get(0).startsWith("What gets wetter"));
  }

  @Test
  public void feedListsTheJokesOfTheFollowedAuthors() throws Exception {
    follow("Fiona");
    BlurbListWidget feed = list(Robolectric.buildActivity(JokeFeedActivity.class).setup().get());
    assertEquals(5, feed.adapter.dataSource.items.size());
    for (Object item : feed.adapter.dataSource.items) {
      assertEquals("Fiona", ((Ratings$Blurb) item).getAuthor());
    }
  }

  @Test
  public void longJokesAreCutWithReadMore() throws Exception {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("truncate", "40").commit();
    CategoryActivity activity =
        Robolectric.buildActivity(CategoryActivity.class, categoryIntent("stories")).setup().get();
    BlurbListWidget recent = tab(activity, 2);
    String shown = text(row(recent, 2), com.appspot.swisscodemonkeys.R.id.blurb_text);
    String full = texts(recent).get(0);
    // With truncate set to 40, the row shows the first 40 characters, an ellipsis, a line break
    // and the read_more string.
    assertEquals(full.substring(0, 40) + "...\n"
        + activity.getString(com.appspot.swisscodemonkeys.R.string.read_more), shown);
  }

  @Test
  public void searchListsMatchingJokesAndKeepsTheQuery() throws Exception {
    // Registers the suggestion provider, so the search screen can save the query and this test can
    // query it back.
    Robolectric.setupContentProvider(SearchSuggestProvider.class,
        SearchSuggestProvider.SUGGESTIONS.authority);
    Intent search = new Intent(Intent.ACTION_SEARCH)
        .setClass(RuntimeEnvironment.getApplication(), SearchActivity.class)
        .putExtra(SearchManager.QUERY, "knock who");
    BlurbListWidget results = list(Robolectric.buildActivity(SearchActivity.class, search)
        .setup().get());
    assertEquals(3, results.adapter.dataSource.items.size());

    // The query is kept as a recent suggestion.
    Uri suggestions = Uri.parse("content://" + SearchSuggestProvider.SUGGESTIONS.authority
        + "/search_suggest_query");
    // Saving the query may finish after the list has loaded, so the test polls for the suggestion,
    // looking up knock and expecting the full query back; the cursor is closed on every pass.
    waitFor(() -> {
      Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
          .query(suggestions, null, null, new String[] {"knock"}, null);
      try {
        return cursor.moveToFirst() && "knock who".equals(cursor.getString(
            cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)));
      } finally {
        cursor.close();
      }
    });
  }

  @Test
  public void tapOnAJokeOpensItsDetails() throws Exception {
    CategoryActivity activity =
        Robolectric.buildActivity(CategoryActivity.class, categoryIntent("riddles")).setup().get();
    BlurbListWidget list = tab(activity, 2);
    // Position 4 is the second joke, hence texts(list).get(1) below; the joke is handed to the
    // details screen as its encoded bytes.
    list.performItemClick(row(list, 4), 4, 0);
    Intent details = shadowOf(activity).getNextStartedActivity();
    assertEquals(BlurbDetailsActivity.class.getName(), details.getComponent().getClassName());
    assertEquals(texts(list).get(1),
        Ratings$Blurb.PARSER.parseFrom(details.getByteArrayExtra("blurb")).getText());
  }

  @Test
  public void tapOnAJokeWithALinkOpensTheLink() throws Exception {
    CategoryActivity activity =
        Robolectric.buildActivity(CategoryActivity.class, categoryIntent("oneline")).setup().get();
    BlurbListWidget list = tab(activity, 2);
    // Position 2 is the first joke, which carries a link, so the tap opens that link instead of
    // the details screen.
    list.performItemClick(row(list, 2), 2, 0);
    assertEquals("http://www.studio.example/jokes/week",
        shadowOf(activity).getNextStartedActivity().getDataString());
  }
}
