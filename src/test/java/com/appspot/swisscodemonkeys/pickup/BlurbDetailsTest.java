/*
 * Tests BlurbDetailsActivity against the server that StartTestApp starts, acting through clicks
 * and dialogs and checking both the screen and the server's JokesStore and handlers. The static
 * helpers (start, closeAll, waitFor, editText, open, server) are shared with AddJokeAndVideoTest.
 * Every screen started through start is recorded in one static list and torn down after each test.
 * Asynchronous requests are awaited by polling with waitFor while the main looper is idled. The
 * tests rely on joke ids the store already holds and on jokes the client adds itself.
 */
package com.appspot.swisscodemonkeys.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbDetails;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;
import com.appspot.swisscodemonkeys.client.Ratings$JokeEventType;
import com.appspot.swisscodemonkeys.client.RatingsService;

import java.util.concurrent.Callable;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;
import jokesserver.JokesStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The joke details screen against the stand-in server: showing, rating, favorites, comments,
 * delete, flag and the owner's checkboxes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class BlurbDetailsTest {
  /**
   * The same objects the server mutates, so reads of fields changed by a request are polled rather
   * than read once.
   */
  private JokesStore store;

  @Before
  public void setUp() {
    store = server().store;
  }

  /**
   * Static so that helpers called from either test class record into one list; closeAll empties it
   * after each test.
   */
  private static final java.util.List<org.robolectric.android.controller.ActivityController<?>>
      controllers = new java.util.ArrayList<org.robolectric.android.controller.ActivityController<?>>();

  /** Starts a screen that closeAll ends after the test. */
  static <T extends Activity> T start(Class<T> type, Intent intent) {
    // setup() runs the activity through create, start, resume and visible, so the returned
    // activity is already showing.
    org.robolectric.android.controller.ActivityController<T> controller =
        Robolectric.buildActivity(type, intent).setup();
    controllers.add(controller);
    return controller.get();
  }

  /**
   * Ends the screens of the test, so that their receivers (registered with the process-wide local
   * broadcast manager) do not hear the next test's broadcasts.
   */
  @org.junit.After
  public void closeAll() {
    // Drives each screen through pause, stop and destroy; a screen that has already ended throws,
    // and that exception is ignored.
    for (org.robolectric.android.controller.ActivityController<?> controller : controllers) {
      try {
        controller.pause().stop().destroy();
      } catch (RuntimeException e) {
        // Already ended.
      }
    }
    controllers.clear();
  }

  /** The stand-in server the test app started. */
  static jokesserver.JokesServer server() {
    return StartTestApp.server;
  }


  /** Runs the main looper while background tasks work, until the condition holds. */
  static void waitFor(Callable<Boolean> condition) throws Exception {
    // Up to 300 rounds of idling plus a 10 ms sleep, about 3 seconds before failing. The looper is
    // idled before each check so results posted back from worker threads are delivered first.
    for (int i = 0; i < 300; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.call()) {
        return;
      }
      Thread.sleep(10);
    }
    throw new AssertionError("timed out");
  }

  static Ratings$Blurb serverJoke(long id) throws Exception {
    return RatingsService.getInstance().fetchJokeDetails(id).get().first;
  }

  static BlurbDetailsActivity open(Ratings$Blurb blurb, Ratings$BlurbDetails details) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlurbDetailsActivity.class);
    // The blurb travels as serialized protobuf bytes; when details are given as well, the screen
    // is expected not to load them (see failedFavoritePutsTheButtonBack).
    intent.putExtra("blurb", blurb.toByteArray());
    // Every screen opened here reports RECENT as its origin.
    intent.putExtra("origin", new EventOriginKey(Ratings$EventOrigin.RECENT, null, null));
    if (details != null) {
      intent.putExtra("blurb_details", details.toByteArray());
    }
    return start(BlurbDetailsActivity.class, intent);
  }

  /**
   * Fetches the joke from the server first so the blurb carries the server's fields, then waits
   * until the screen has its details.
   */
  private static BlurbDetailsActivity openLoaded(long id) throws Exception {
    final BlurbDetailsActivity activity = open(serverJoke(id), null);
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return activity.blurbView.blurbDetails != null;
      }
    });
    return activity;
  }

  /**
   * Depth-first search that returns the first EditText, or null if the tree has none; it finds the
   * text field inside a dialog's decor view.
   */
  static EditText editText(View view) {
    if (view instanceof EditText) {
      return (EditText) view;
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        EditText found = editText(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** A varint field of a recorded event (1: type, 2: joke id). */
  static long eventField(com.appspot.swisscodemonkeys.client.Ratings$JokeEvent event, int field)
      throws Exception {
    com.google.protobuf.CodedInputStream in =
        com.google.protobuf.CodedInputStream.newInstance(event.toByteArray());
    int tag;
    while ((tag = in.readTag()) != 0) {
      // A varint field's tag is its field number shifted left three bits with wire type 0: field 1
      // gives tag 8 and field 2 gives tag 16. Fields of any other wire type never match and are
      // skipped.
      if (tag == (field << 3)) {
        return in.readRawVarint64();
      }
      in.skipField(tag);
    }
    // -1 signals that the field was not present.
    return -1;
  }

  private static void click(AlertDialog dialog, int which) {
    // Clicks a dialog list item by position; in the details menu the tests use 0 for delete and 1
    // for flag.
    shadowOf(dialog).clickOnItem(which);
  }

  private JokesStore.Joke ownJoke() throws Exception {
    // Created by this client, so it counts as the user's own joke; the reply's updated field is
    // used as the store id.
    Ratings$Blurb added = RatingsService.getInstance().addJokes("My own joke", "user-jokes", null)
        .get().blurb.reply;
    return store.find(added.updated);
  }

  @Test
  public void showsTheJokeItsAuthorAndComments_detailsLoadedFromTheServer() throws Exception {
    final BlurbDetailsActivity activity = openLoaded(1001);
    assertEquals(store.find(1001).text,
        ((TextView) activity.blurbView.findViewById(R.id.blurb_text)).getText().toString());
    assertEquals("Anna",
        ((TextView) activity.blurbView.findViewById(R.id.author_name)).getText().toString());
    assertEquals("Puns are my life.", ((TextView) activity.blurbView.findViewById(
        R.id.author_tagline)).getText().toString());
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        // Comments arrive after the details, so this waits until the list holds two items before
        // checking item 1.
        return activity.blurbList.adapter.dataSource.items.size() == 2;
      }
    });
    assertEquals("Ha, that one got me.",
        activity.blurbList.adapter.dataSource.items.get(1).getText());
  }

  @Test
  public void rateSendsTheStarsAndTheScoreUpdates() throws Exception {
    final BlurbDetailsActivity activity = openLoaded(1002);
    final JokesStore.Joke joke = store.find(1002);
    final int ratingsBefore = joke.ratings;
    // Opens the rating dialog; five stars are set on its RatingBar and sent with the positive
    // button.
    activity.findViewById(R.id.action_button).performClick();
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(5);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Waits on the server's rating count for this joke, read from the shared store object.
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return joke.ratings == ratingsBefore + 1;
      }
    });
    assertEquals(5f, activity.blurbView.userRating, 0f);
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return activity.getString(R.string.rating_saved).equals(ShadowToast.getTextOfLatestToast());
      }
    });
    Ratings$Blurb again = serverJoke(1002);
    // The weight the server now returns must equal the store's stars after the vote, within 0.001.
    assertEquals(joke.stars, again.weight, 0.001f);
    // Field 1 of the last recorded event is its type, expected to be a vote.
    assertEquals(Ratings$JokeEventType.VOTE, Ratings$JokeEventType.forNumber(
        (int) eventField(EventTracker.getInstance(activity).events.getLast(), 1)));
  }

  @Test
  public void favoriteTogglesIsSentAndShowsInFavorites() throws Exception {
    final BlurbDetailsActivity activity = openLoaded(1003);
    assertFalse(activity.blurbView.favorited);
    // The favorite state flips at once, before any reply; the button is enabled again once the
    // request completes.
    activity.findViewById(R.id.toggle_button).performClick();
    assertTrue(activity.blurbView.favorited);
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return activity.findViewById(R.id.toggle_button).isEnabled();
      }
    });
    assertEquals(activity.getString(R.string.added_to_favorites),
        ShadowToast.getTextOfLatestToast());
    assertTrue(RatingsService.getInstance().fetchBlurbDetails(serverJoke(1003)).get().approved);
  }

  @Test
  public void failedFavoritePutsTheButtonBack() throws Exception {
    // A joke the server does not know, with its details given so none are loaded.
    Ratings$Blurb unknown = Ratings$Blurb.newBuilder().setTitle("Not on the server").build();
    // The blurb has no id set, so its id is 0, and the server's message names joke 0.
    final BlurbDetailsActivity activity = open(unknown, Ratings$BlurbDetails.getDefaultInstance());
    activity.findViewById(R.id.toggle_button).performClick();
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return activity.findViewById(R.id.toggle_button).isEnabled();
      }
    });
    // The failed request reverts the immediate toggle.
    assertFalse(activity.blurbView.favorited);
    assertEquals("No such joke: 0", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void commentIsSentAndAppearsInTheList() throws Exception {
    final BlurbDetailsActivity activity = openLoaded(2001);
    // Idling lets the write-text dialog appear before it is fetched.
    activity.findViewById(R.id.write_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(activity.getString(R.string.write_text_title),
        shadowOf(dialog).getTitle().toString());
    editText(dialog.getWindow().getDecorView()).setText("Gummy!");
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return activity.blurbList.adapter.dataSource.items.size() == 1;
      }
    });
    assertEquals("Gummy!", activity.blurbList.adapter.dataSource.items.get(0).getText());

    activity.findViewById(R.id.write_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    // A blank comment, which the server is expected to refuse with its own message.
    editText(dialog.getWindow().getDecorView()).setText(" ");
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return "Empty comment".equals(ShadowToast.getTextOfLatestToast());
      }
    });
  }

  @Test
  public void ownJokeIsDeletedAfterConfirmation() throws Exception {
    final JokesStore.Joke joke = ownJoke();
    final BlurbDetailsActivity activity = openLoaded(joke.id);
    activity.findViewById(R.id.menu_button).performClick();
    // Item 0 of the menu is delete; it opens a confirmation whose message is checked.
    click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), 0);
    AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(activity.getString(R.string.delete_message), shadowOf(confirm).getMessage());
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return activity.isFinishing();
      }
    });
    assertEquals(activity.getString(R.string.blurb_deleted), ShadowToast.getTextOfLatestToast());
    assertEquals(null, store.find(joke.id));
  }

  @Test
  public void failedDeleteSaysSoAndKeepsTheJoke() throws Exception {
    // Joke 2002 is not the user's own, so the server refuses the delete and the screen stays open.
    final BlurbDetailsActivity activity = openLoaded(2002);
    activity.findViewById(R.id.menu_button).performClick();
    click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), 0);
    ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return "Only your own jokes and comments can be deleted"
            .equals(ShadowToast.getTextOfLatestToast());
      }
    });
    assertFalse(activity.isFinishing());
    assertNotNull(store.find(2002));
  }

  @Test
  public void flagSendsTheChosenReasonAndCancelSendsNothing() throws Exception {
    BlurbDetailsActivity activity = openLoaded(3001);
    activity.findViewById(R.id.menu_button).performClick();
    // Item 1 is flag, which starts FlagActivity for a result; that intent is captured and replayed
    // twice below.
    click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), 1);
    Intent flagIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
    int flagsBefore = server().detailsHandlers.flags.size();

    // The first run is cancelled: it finishes with RESULT_CANCELED and must add nothing to the
    // server's flag list.
    FlagActivity cancelled = start(FlagActivity.class, flagIntent);
    cancelled.findViewById(R.id.flag_cancel).performClick();
    assertTrue(cancelled.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());

    final FlagActivity flag = start(FlagActivity.class, flagIntent);
    RadioGroup reasons = (RadioGroup) flag.findViewById(R.id.flag_reasons);
    // The item reasons, then the author's (the author is known from the details).
    assertEquals(FlagActivity.itemFlagReasons.length + FlagActivity.userFlagReasons.length,
        reasons.getChildCount());
    // Confirm stays disabled until a reason is checked.
    assertFalse(flag.findViewById(R.id.flag_confirm).isEnabled());
    // Checks the radio button with id 1; the server record below must end with that reason.
    reasons.check(1);
    flag.findViewById(R.id.flag_confirm).performClick();
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return flag.isFinishing();
      }
    });
    assertEquals(flagsBefore + 1, server().detailsHandlers.flags.size());
    // Index flagsBefore is the first flag added during this test; it must end with the joke id and
    // the chosen reason.
    assertTrue(server().detailsHandlers.flags.get(flagsBefore).endsWith("joke 3001 1"));
  }

  @Test
  public void notifyAndShowLinkOfAnOwnJokeAreSent() throws Exception {
    final JokesStore.Joke joke = ownJoke();
    final BlurbDetailsActivity activity = openLoaded(joke.id);
    // The notify checkbox is shown for the user's own joke.
    CheckBox notify = (CheckBox) activity.blurbView.findViewById(R.id.hidden_checkbox);
    assertEquals(View.VISIBLE, notify.getVisibility());
    notify.performClick();
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return activity.getString(R.string.notify_enabled).equals(ShadowToast.getTextOfLatestToast());
      }
    });
    CheckBox showLink = (CheckBox) activity.blurbView.findViewById(R.id.option_checkbox);
    // Show-link starts checked; clicking it unchecks it and sends the change.
    assertTrue(showLink.isChecked());
    showLink.performClick();
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return activity.getString(R.string.silent_disabled).equals(ShadowToast.getTextOfLatestToast());
      }
    });
    Ratings$BlurbDetails details =
        RatingsService.getInstance().fetchBlurbDetails(serverJoke(joke.id)).get();
    // After both clicks the server's details report hidden true and locked false.
    assertTrue(details.hidden);
    assertFalse(details.locked);
  }

  @Test
  public void backLeavesTheScreen() throws Exception {
    BlurbDetailsActivity activity = openLoaded(4001);
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }
}
