/*
 * Drives two flows against the server that StartTestApp starts: adding a joke through a category's
 * options menu and write-text dialog, and sharing a YouTube link into Jokes so that it becomes a
 * video joke. Results are checked both on screen (toasts, dialogs, started intents) and by
 * counting jokes in the server's JokesStore before and after each action. Screens are started
 * through BlurbDetailsTest.start, so the shared closeAll ends them after every test.
 */
package com.appspot.swisscodemonkeys.pickup;

import static com.appspot.swisscodemonkeys.pickup.BlurbDetailsTest.editText;
import static com.appspot.swisscodemonkeys.pickup.BlurbDetailsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.jokes.CategoryActivity;
import com.appspot.swisscodemonkeys.jokes.Jokes;
import com.appspot.swisscodemonkeys.jokes.R;

import java.util.concurrent.Callable;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;
import jokesserver.JokesStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Adding a joke in a category, and video jokes from a shared YouTube link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class AddJokeAndVideoTest {
  /**
   * Delegates to BlurbDetailsTest, whose static controller list also holds the screens started by
   * this class's helpers.
   */
  @org.junit.After
  public void closeAll() {
    new BlurbDetailsTest().closeAll();
  }

  /**
   * Counts one category's jokes straight from the server's store, holding the store's lock so
   * server threads cannot change the list mid-count.
   */
  private static int count(String category) {
    JokesStore store = BlurbDetailsTest.server().store;
    synchronized (store) {
      int n = 0;
      for (JokesStore.Joke joke : store.jokes) {
        if (joke.category.equals(category)) {
          n++;
        }
      }
      return n;
    }
  }

  /** Opens the category's add item and sends the text from the write-text dialog. */
  private static CategoryActivity addJoke(String text) {
    // Opens the user-jokes category, the category every add test here checks.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class)
        .putExtra("category", "user-jokes").putExtra("istoplevel", false);
    CategoryActivity category = BlurbDetailsTest.start(CategoryActivity.class, intent);
    // The options menu is filled into a RoboMenu directly and its first item selected; the title
    // assertion below confirms that item 0 is the add action.
    Menu menu = new RoboMenu(category);
    category.onCreateOptionsMenu(menu);
    category.onOptionsItemSelected(menu.getItem(0));
    // Runs the posted main-thread work so the dialog exists before it is fetched.
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(category.getString(R.string.add_joke_title), shadowOf(dialog).getTitle().toString());
    editText(dialog.getWindow().getDecorView()).setText(text);
    // Sending runs asynchronously, so callers wait for the resulting toast instead of assuming the
    // joke is stored on return.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    return category;
  }

  @Test
  public void addedJokeIsSentToTheCategoryAndSaysSo() throws Exception {
    final int before = count("user-jokes");
    // The surrounding spaces check that the text is trimmed before storage, since the assertion
    // below expects the text without them.
    final CategoryActivity category = addJoke("  What has four legs but can't walk? A table.  ");
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return category.getString(R.string.added_joke).equals(ShadowToast.getTextOfLatestToast());
      }
    });
    assertEquals(before + 1, count("user-jokes"));
    // Reads the category back through the client; the first blurb returned is expected to be the
    // one just added.
    Ratings$Blurb newest = RatingsService().fetchJokes(-3, null, "user-jokes").get().getBlurbs(0);
    assertEquals("What has four legs but can't walk? A table.", newest.getText());
  }

  @Test
  public void emptyJokeShowsTheServersRefusal() throws Exception {
    // Only spaces: the test expects the server's error text to reach the user verbatim as a toast.
    addJoke("   ");
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return "Empty joke".equals(ShadowToast.getTextOfLatestToast());
      }
    });
  }

  private static com.appspot.swisscodemonkeys.client.RatingsService RatingsService() {
    return com.appspot.swisscodemonkeys.client.RatingsService.getInstance();
  }

  /**
   * Simulates another app sharing text, as an ACTION_SEND intent of type text/plain sent
   * explicitly to Jokes.
   */
  private static Jokes shareLink(String link) {
    Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, link)
        .setClass(RuntimeEnvironment.getApplication(), Jokes.class);
    return BlurbDetailsTest.start(Jokes.class, intent);
  }

  @Test
  public void sharedYouTubeLinkBecomesAVideoJokeAndOpensIt() throws Exception {
    // The link sits after other words, so Jokes must find it inside the shared text; the test then
    // waits for a dialog titled with the video's title.
    final Jokes jokes = shareLink("Look: https://youtu.be/dQw4w9WgXcQ");
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing()
            && "A classic music video".equals(shadowOf(dialog).getTitle().toString());
      }
    });
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    editText(dialog.getWindow().getDecorView()).setText("Never gets old");
    // Counted before confirming, so the +1 below covers only this test's video.
    final int before = count("video");
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        Intent next = shadowOf(jokes).peekNextStartedActivity();
        return next != null && next.getComponent().getClassName()
            .equals(BlurbDetailsActivity.class.getName());
      }
    });
    assertEquals(before + 1, count("video"));
    Intent details = shadowOf(jokes).getNextStartedActivity();
    Ratings$Blurb video = Ratings$Blurb.parseFrom(details.getByteArrayExtra("blurb"));
    // The stored text is the video title and the typed comment joined by a newline, and the url is
    // the video id with a yt: prefix.
    assertEquals("A classic music video\nNever gets old", video.getText());
    assertEquals("yt:dQw4w9WgXcQ", video.getUrl());
    assertTrue(Video.isVideo(video));
  }

  @Test
  public void unknownVideoSaysSo() throws Exception {
    // A watch?v= link whose id the server does not know; Jokes is expected to finish and toast
    // that id.
    final Jokes jokes = shareLink("https://www.youtube.com/watch?v=abcdefghijk");
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return jokes.isFinishing();
      }
    });
    assertEquals("Unknown video: abcdefghijk", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void videoIconOffersTheYouTubeAppWhenItIsMissing() throws Exception {
    // With checkActivities on, starting an intent that no activity resolves throws, so the app
    // treats the YouTube app as missing.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    // Added directly through the client to skip the share flow; the reply carries the stored
    // blurb.
    Ratings$Blurb added = RatingsService().addJokes("Watch this", "video", "yt:9bZkp7q19f0")
        .get().blurb.reply;
    BlurbDetailsActivity details = BlurbDetailsTest.open(added, null);
    // The icon shows the video's thumbnail.
    android.view.View icon =
        details.blurbView.findViewById(com.appspot.swisscodemonkeys.R.id.blurb_icon);
    assertEquals(android.view.View.VISIBLE, icon.getVisibility());
    icon.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(details.getString(com.appspot.swisscodemonkeys.R.string.youtube_missing),
        shadowOf(offer).getMessage().toString());
    // Turned off again so the market intent below is recorded instead of refused.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
    offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent market = shadowOf(details).getNextStartedActivity();
    assertEquals("market://details?id=com.google.android.youtube", market.getDataString());
  }
}
