// Stand-in for the app's backend: the jokes server's answers to GetJokesRequest (category lists,
// joke lists of a collection with paging).
package jokesserver;

import com.appspot.swisscodemonkeys.client.JokesServerMessages;
import com.appspot.swisscodemonkeys.client.JokesServerMessages.JokesQuery;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$Category;
import com.appspot.swisscodemonkeys.client.Ratings$GetJokesRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class JokesHandlers {
  static final int PAGE_SIZE = 10;
  /** BlurbSource's collection ids. */
  static final int RECENT = -3;
  static final int DAILY_TOP = -2;
  static final int ALLTIME_TOP = 0;

  private JokesHandlers() {
  }

  static void register(JokesServer server) {
    final JokesStore store = server.store;
    server.register("GetJokesRequest", new JokesServer.Handler() {
      @Override
      public com.google.protobuf.GeneratedMessageLite handle(JokesServer.Call call) throws Exception {
        JokesQuery query =
            JokesServerMessages.readJokesRequest(Ratings$GetJokesRequest.PARSER.parseFrom(call.payload));
        synchronized (store) {
          if (query.categories) {
            return JokesServerMessages.jokesResponse(
                categoryList(store, query.category == null ? "root" : query.category), null);
          }
          if (query.collection != null) {
            // Collections send the category in field 2 and the page cursor in field 11.
            return JokesServerMessages.jokesResponse(null,
                collection(store, query.collection, query.category, query.query));
          }
          throw new JokesServer.Failure("Unsupported jokes request");
        }
      }
    });
  }

  static com.appspot.swisscodemonkeys.client.Ratings$CategoryList categoryList(JokesStore store,
      String key) throws JokesServer.Failure {
    List<Ratings$Category> rows = new ArrayList<Ratings$Category>();
    for (JokesStore.Category category : store.categories) {
      if (!category.list.equals(key)) {
        continue;
      }
      List<JokesStore.Joke> jokes = jokesOf(store, category);
      JokesStore.Joke latest = null;
      for (JokesStore.Joke joke : jokes) {
        if (latest == null || joke.time > latest.time) {
          latest = joke;
        }
      }
      rows.add(JokesServerMessages.category(category.name, category.description, jokes.size(),
          latest == null ? null : blurb(latest), category.nested, category.link, category.app));
    }
    if (rows.isEmpty()) {
      throw new JokesServer.Failure("Unknown category: " + key);
    }
    return JokesServerMessages.categoryList(rows);
  }

  /** The jokes of a category, or of every category in the nested list it opens. */
  private static List<JokesStore.Joke> jokesOf(JokesStore store, JokesStore.Category category) {
    List<JokesStore.Joke> jokes = new ArrayList<JokesStore.Joke>();
    for (JokesStore.Joke joke : store.jokes) {
      if (joke.category.equals(category.name)) {
        jokes.add(joke);
      }
    }
    if (category.nested != null) {
      for (JokesStore.Category inner : store.categories) {
        if (inner.list.equals(category.nested) && inner.nested == null) {
          jokes.addAll(jokesOf(store, inner));
        }
      }
    }
    return jokes;
  }

  /**
   * One page of a collection of the category's jokes ("jokes_feed" = all jokes): newest first, or
   * best rated first among all (all-time top) or among the last day's jokes (daily top).
   */
  static com.appspot.swisscodemonkeys.client.Ratings$BlurbList collection(JokesStore store,
      int collection, String category, String cursor) throws JokesServer.Failure {
    long newest = 0;
    for (JokesStore.Joke joke : store.jokes) {
      newest = Math.max(newest, joke.time);
    }
    List<JokesStore.Joke> jokes = new ArrayList<JokesStore.Joke>();
    for (JokesStore.Joke joke : store.jokes) {
      if (category == null || category.equals("jokes_feed") || joke.category.equals(category)) {
        if (collection != DAILY_TOP || joke.time > newest - 24 * 60 * 60) {
          jokes.add(joke);
        }
      }
    }
    if (collection == RECENT) {
      Collections.sort(jokes, JokesStore.NEWEST_FIRST);
    } else if (collection == DAILY_TOP || collection == ALLTIME_TOP) {
      Collections.sort(jokes, new Comparator<JokesStore.Joke>() {
        @Override
        public int compare(JokesStore.Joke a, JokesStore.Joke b) {
          int byStars = Float.compare(b.stars, a.stars);
          return byStars != 0 ? byStars : Integer.compare(b.ratings, a.ratings);
        }
      });
    } else {
      throw new JokesServer.Failure("Unknown collection: " + collection);
    }
    int offset;
    try {
      offset = cursor == null || cursor.length() == 0 ? 0 : Integer.parseInt(cursor);
    } catch (NumberFormatException e) {
      throw new JokesServer.Failure("Bad page cursor: " + cursor);
    }
    List<Ratings$Blurb> page = new ArrayList<Ratings$Blurb>();
    for (int i = offset; i < jokes.size() && i < offset + PAGE_SIZE; i++) {
      page.add(blurb(jokes.get(i)));
    }
    String next = offset + PAGE_SIZE < jokes.size() ? Integer.toString(offset + PAGE_SIZE) : "";
    return JokesServerMessages.blurbList(page, next);
  }

  static Ratings$Blurb blurb(JokesStore.Joke joke) {
    return JokesServerMessages.blurb(joke.id, joke.text, joke.author, joke.ratings, joke.stars,
        (int) joke.time, joke.url);
  }
}
