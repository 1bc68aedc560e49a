// Stand-in for the app's backend: the jokes server's answers to the GetJokesRequests of the joke
// lists beyond the category collections: the user's favorites, the feed of the authors the user
// follows, and search. Other jokes requests go on to the handler registered before.
package jokesserver;

import com.appspot.swisscodemonkeys.client.JokesServerMessages;
import com.appspot.swisscodemonkeys.client.JokesServerMessages.JokesQuery;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$GetJokesRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class ListHandlers {
  private ListHandlers() {
  }

  static void register(JokesServer server) {
    final JokesStore store = server.store;
    final JokesServer.Handler collections = server.handler("GetJokesRequest");
    server.register("GetJokesRequest", new JokesServer.Handler() {
      @Override
      public com.google.protobuf.GeneratedMessageLite handle(JokesServer.Call call) throws Exception {
        JokesQuery query =
            JokesServerMessages.readJokesRequest(Ratings$GetJokesRequest.PARSER.parseFrom(call.payload));
        synchronized (store) {
          // These lists send the page cursor in the category field.
          if (query.favorites) {
            return JokesServerMessages.jokesResponse(null,
                page(favorites(store, call.user), query.category));
          }
          if (query.collection == null && query.query != null) {
            return JokesServerMessages.jokesResponse(null,
                page(search(store, query.query), query.category));
          }
          // The feed is the recent collection of "jokes_feed"; its cursor is in the query field.
          if ("jokes_feed".equals(query.category) && query.collection != null
              && query.collection == JokesHandlers.RECENT) {
            return JokesServerMessages.jokesResponse(null,
                page(feed(store, call.user), query.query));
          }
        }
        return collections.handle(call);
      }
    });
  }

  /** The user's favorites, the last marked first. */
  static List<JokesStore.Joke> favorites(JokesStore store, String user) {
    List<JokesStore.Joke> jokes = new ArrayList<JokesStore.Joke>();
    Set<Long> ids = store.favorites.get(user);
    if (ids != null) {
      for (Long id : ids) {
        JokesStore.Joke joke = store.find(id);
        if (joke != null) {
          jokes.add(0, joke);
        }
      }
    }
    return jokes;
  }

  /** The jokes of the authors the user follows, newest first. */
  static List<JokesStore.Joke> feed(JokesStore store, String user) {
    List<JokesStore.Joke> jokes = new ArrayList<JokesStore.Joke>();
    Set<String> authors = store.follows.get(user);
    if (authors != null) {
      for (JokesStore.Joke joke : store.jokes) {
        if (authors.contains(joke.author)) {
          jokes.add(joke);
        }
      }
    }
    Collections.sort(jokes, JokesStore.NEWEST_FIRST);
    return jokes;
  }

  /** The jokes whose text holds every word of the query, ignoring case, newest first. */
  static List<JokesStore.Joke> search(JokesStore store, String text) {
    String[] words = text.toLowerCase(Locale.ROOT).trim().split("\\s+");
    List<JokesStore.Joke> jokes = new ArrayList<JokesStore.Joke>();
    for (JokesStore.Joke joke : store.jokes) {
      String jokeText = joke.text.toLowerCase(Locale.ROOT);
      boolean matches = true;
      for (String word : words) {
        matches &= jokeText.contains(word);
      }
      if (matches) {
        jokes.add(joke);
      }
    }
    Collections.sort(jokes, JokesStore.NEWEST_FIRST);
    return jokes;
  }

  /** The page starting at the cursor (an offset; empty for the first page). */
  static com.appspot.swisscodemonkeys.client.Ratings$BlurbList page(List<JokesStore.Joke> jokes,
      String cursor) throws JokesServer.Failure {
    int offset;
    try {
      offset = cursor == null || cursor.length() == 0 ? 0 : Integer.parseInt(cursor);
    } catch (NumberFormatException e) {
      throw new JokesServer.Failure("Bad page cursor: " + cursor);
    }
    List<Ratings$Blurb> page = new ArrayList<Ratings$Blurb>();
    int end = Math.min(jokes.size(), offset + JokesHandlers.PAGE_SIZE);
    for (int i = offset; i < end; i++) {
      page.add(JokesHandlers.blurb(jokes.get(i)));
    }
    return JokesServerMessages.blurbList(page, end < jokes.size() ? Integer.toString(end) : "");
  }
}
