/*
 * Exercises RatingsService against the test server that StartTestApp starts: the seeded category
 * tree, paged joke lists, joke details, and how failures reach callers. Each call returns a Result
 * whose get() either yields the parsed response or throws. Server-side errors come back as
 * ServiceException carrying the server's text, and network failures as IOException.
 * ServiceCalls.callOrToast turns either kind of failure into a null result and a toast.
 */
package com.appspot.swisscodemonkeys.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Pair;

import common.Result;
import common.ServerList;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Collections;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import scm.ServiceException;
import scm.rpc.RpcClient;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class RatingsServiceTest {
  private RatingsService service;

  @Before
  public void setUp() {
    // One shared instance per process, so every test uses the same client.
    service = RatingsService.getInstance();
  }

  @Test
  public void fetchCategories_returnsTheSeededListAndItsNestedList() throws Exception {
    Ratings$CategoryList root = service.fetchCategories("root").get();
    assertEquals(7, root.getCategoryCount());
    assertEquals("short", root.getCategory(0).getName());
    assertEquals("Short jokes", root.getCategory(0).getDescription());
    assertEquals(13, root.getCategory(0).sortOrder);
    assertEquals("I'm on a seafood diet. I see food and I eat it.",
        root.getCategory(0).blurb.getText());
    Ratings$Category more = root.getCategory(4);
    assertEquals("more", more.getTitle());
    assertEquals(6, more.sortOrder);

    // A category's title serves as the key for fetching its nested list, as the "more" entry
    // shows.
    Ratings$CategoryList nested = service.fetchCategories(more.getTitle()).get();
    assertEquals(2, nested.getCategoryCount());
    assertEquals("One-liners", nested.getCategory(0).getDescription());
  }

  @Test
  public void fetchJokes_pagesThroughACollection() throws Exception {
    Ratings$BlurbList first = service.fetchJokes(-3, null, "short").get();
    assertEquals(10, first.getBlurbsCount());
    assertEquals(1013, first.getBlurbs(0).updated);
    assertEquals("Anna", first.getBlurbs(0).getAuthor());
    // The list name is the continuation token: passing "10" back returns the remaining 3 of the 13
    // jokes, and the empty name on that page marks the end.
    assertEquals("10", first.getName());

    Ratings$BlurbList second = service.fetchJokes(-3, first.getName(), "short").get();
    assertEquals(3, second.getBlurbsCount());
    assertEquals(1001, second.getBlurbs(2).updated);
    assertEquals("", second.getName());

    // The first argument picks the list variant; with the seeded data, 0 returns a list headed by
    // the joke updated at 1010, and -2 returns only two jokes.
    Ratings$BlurbList top = service.fetchJokes(0, null, "short").get();
    assertEquals(1010, top.getBlurbs(0).updated);
    assertEquals(4.8f, top.getBlurbs(0).weight, 0.001f);
    Ratings$BlurbList daily = service.fetchJokes(-2, null, "short").get();
    assertEquals(2, daily.getBlurbsCount());
  }

  @Test
  public void jokeDetails_returnTheJokeAndTheUsersStateOfIt() throws Exception {
    Pair<Ratings$Blurb, Ratings$BlurbDetails> joke = service.fetchJokeDetails(4002).get();
    assertEquals("What gets wetter the more it dries? A towel.", joke.first.getText());
    // The has-checks tell a sent value apart from an unset one, so approved is present even though
    // it is false.
    assertTrue(joke.second.hasScore());

    Ratings$BlurbDetails details = service.fetchBlurbDetails(joke.first).get();
    assertTrue(details.hasApproved());
    assertFalse(details.approved);
  }

  @Test
  public void serverError_arrivesAsServiceExceptionWithItsText() throws Exception {
    Result<Ratings$CategoryList> result = service.fetchCategories("nosuch");
    try {
      result.get();
      fail();
    } catch (ServiceException e) {
      assertEquals("Unknown category: nosuch", e.getMessage());
    }
    // The Result has already failed, so callOrToast returns null and toasts the server's message.
    assertNull(ServiceCalls.callOrToast(RuntimeEnvironment.getApplication(), result));
    assertEquals("Unknown category: nosuch", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void deadPort_arrivesAsIOException() throws Exception {
    // Binding to port 0 gets a free port from the system; closing the socket leaves that port with
    // no listener, so the connection is refused.
    ServerSocket socket = new ServerSocket(0);
    int deadPort = socket.getLocalPort();
    socket.close();
    RpcClient client = new RpcClient(RuntimeEnvironment.getApplication(),
        new ServerList(Collections.singletonList("http://127.0.0.1:" + deadPort)));
    // Calls the RpcClient directly with a request, its type name and the response prototype used
    // to parse the reply.
    Result<Ratings$GetJokesResponse> result = client.call(
        service.createJokesRequestBuilder().setFlag(true).build(),
        Ratings$GetJokesRequest.class.getSimpleName(), Ratings$GetJokesResponse.getDefaultInstance());
    try {
      result.get();
      fail();
    } catch (IOException expected) {
      // The network error.
    }
    assertNull(ServiceCalls.callOrToast(RuntimeEnvironment.getApplication(), result));
    // Network failures show the generic network_error string instead of an exception message.
    assertEquals(RuntimeEnvironment.getApplication().getString(
        com.appspot.swisscodemonkeys.R.string.network_error), ShadowToast.getTextOfLatestToast());
  }
}
