/*
 * Starts the main Jokes screen against the test server in StartTestApp. It checks the category
 * list, the welcome dialog, navigation from rows, buttons and the menu, back handling, and the
 * retry after a failed load. The static waitFor here is shared with JokeListsTest. It advances
 * both real time and the main looper, because server calls run on background threads and their
 * results arrive on the main looper, whose clock must also move for layout and scroll work.
 */
package com.appspot.swisscodemonkeys.jokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.pickup.AboutAuthorActivity;
import com.appspot.swisscodemonkeys.pickup.PickupApplication;
import com.appspot.swisscodemonkeys.pickup.RecentCommentsActivity;
import com.appspot.swisscodemonkeys.pickup.UserFavoritesActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: the app and its categories screen against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class JokesStartTest {

  /** Runs the main looper until the condition holds, while background tasks work. */
  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Up to 200 rounds, each moving the looper clock 20 ms and sleeping 25 ms, so at least 5 s of
    // real time before giving up.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      // Moves the clock on too, so that the screen's frames (layout, scroll events) run.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(25);
    }
    // A last idle runs whatever the final round posted before the condition is checked once more.
    shadowOf(Looper.getMainLooper()).idle();
    // Fails with "timed out" when the condition still does not hold.
    assertTrue("timed out", condition.getAsBoolean());
  }

  private static Jokes start(Intent intent) throws InterruptedException {
    final Jokes jokes = Robolectric.buildActivity(Jokes.class, intent).setup().get();
    // Rows appear only after the categories arrive from the server.
    waitFor(() -> jokes.categoryListView.getCount() > 0);
    return jokes;
  }

  private static List<String> rowNames(CategoryListView list) {
    List<String> names = new ArrayList<String>();
    for (int i = 0; i < list.getCount(); i++) {
      // Each row is inflated through the adapter, so the name is read as it is shown.
      View row = list.getAdapter().getView(i, null, list);
      names.add(((TextView) row.findViewById(R.id.categoryName)).getText().toString());
    }
    return names;
  }

  @Test
  public void appStartsAndShowsTheRootCategoriesFromTheServer() throws Exception {
    assertNotNull(PickupApplication.client);
    Jokes jokes = start(new Intent(RuntimeEnvironment.getApplication(), Jokes.class));
    List<String> names = rowNames(jokes.categoryListView);
    assertEquals("Short jokes", names.get(0));
    assertTrue(names.contains("Knock knock"));
    assertTrue(names.contains("More categories"));
    // Each row shows the category's latest joke with its author.
    View row = jokes.categoryListView.getAdapter().getView(0, null, jokes.categoryListView);
    assertTrue(((TextView) row.findViewById(R.id.lastBlurb)).getText().toString()
        .startsWith("Anna"));
  }

  /** The shown dialogs that are the welcome dialog. */
  private static List<Dialog> welcomeDialogs() {
    List<Dialog> welcome = new ArrayList<Dialog>();
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      // Only the welcome dialog has this checkbox, which tells it apart from other shown dialogs.
      if (dialog.findViewById(R.id.CheckBox01) != null) {
        welcome.add(dialog);
      }
    }
    return welcome;
  }

  @Test
  public void welcomeDialogAsksForAShortcutAndDoesNotComeBack() throws Exception {
    ActivityController<Jokes> controller = Robolectric.buildActivity(Jokes.class).setup();
    waitFor(() -> controller.get().categoryListView.getCount() > 0);
    AlertDialog welcome = (AlertDialog) welcomeDialogs().get(0);
    assertTrue(welcome.isShowing());
    // The checkbox starts checked, so accepting the dialog asks for the shortcut.
    assertTrue(((CheckBox) welcome.findViewById(R.id.CheckBox01)).isChecked());
    welcome.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    // The shortcut request goes out as a broadcast whose extra holds the intent that launches
    // Jokes.
    Intent shortcut = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
    assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
    Intent launch = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
    assertEquals(Jokes.class.getName(), launch.getComponent().getClassName());

    // getShownDialogs keeps every dialog shown during the test, so a count of one after resuming
    // and starting a second screen means the welcome did not come back.
    controller.pause().resume();
    Robolectric.buildActivity(Jokes.class).setup();
    assertEquals(1, welcomeDialogs().size());
  }

  @Test
  public void categoryRowsOpenNestedListsAndCategoryScreens() throws Exception {
    Jokes jokes = start(new Intent(RuntimeEnvironment.getApplication(), Jokes.class));
    List<String> names = rowNames(jokes.categoryListView);

    // Rows are clicked by position; "More categories" opens another Jokes screen for its nested
    // list, not a category screen.
    jokes.categoryListView.performItemClick(null, names.indexOf("More categories"), 0);
    Intent nested = shadowOf(jokes).getNextStartedActivity();
    assertEquals(Jokes.class.getName(), nested.getComponent().getClassName());
    assertEquals("more", nested.getStringExtra("category"));
    assertFalse(nested.getBooleanExtra("istoplevel", true));
    // Starting the nested intent shows the two nested categories.
    assertEquals(List.of("One-liners", "Stories"), rowNames(start(nested).categoryListView));

    jokes.categoryListView.performItemClick(null, names.indexOf("Short jokes"), 0);
    Intent category = shadowOf(jokes).getNextStartedActivity();
    assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
    assertEquals("short", category.getStringExtra("category"));
    assertEquals("Short jokes", category.getStringExtra("title"));

    // These rows open web or store addresses instead of app screens.
    jokes.categoryListView.performItemClick(null, names.indexOf("More jokes on the web"), 0);
    assertEquals("http://www.studio.example/jokes?utm_source=jokes_forward",
        shadowOf(jokes).getNextStartedActivity().getDataString());
    jokes.categoryListView.performItemClick(null, names.indexOf("Puns, our other app"), 0);
    assertEquals("market://details?id=com.example.puns",
        shadowOf(jokes).getNextStartedActivity().getDataString());
  }

  @Test
  public void backLeavesANestedListAndTheApp() throws Exception {
    Intent nestedIntent = new Intent(RuntimeEnvironment.getApplication(), Jokes.class)
        .putExtra("category", "more").putExtra("istoplevel", false);
    Jokes nested = start(nestedIntent);
    // Both a nested list and the top-level list finish on back.
    nested.onBackPressed();
    assertTrue(nested.isFinishing());

    Jokes top = start(new Intent(RuntimeEnvironment.getApplication(), Jokes.class));
    top.onBackPressed();
    assertTrue(top.isFinishing());
  }

  @Test
  public void failedLoadShowsRetryAndRetryLoadsAgain() throws Exception {
    int port = StartTestApp.server.getPort();
    // The same stop-and-restart as in JokeListsTest, so the port stays valid for later tests.
    StartTestApp.server.stop();
    final Jokes jokes;
    try {
      jokes = Robolectric.buildActivity(Jokes.class).setup().get();
      // The failure dialog appears on the main looper after the background call fails, hence the
      // wait for its title.
      waitFor(() -> {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() && jokes.getString(R.string.loading_error)
            .equals(shadowOf(dialog).getTitle().toString());
      });
    } finally {
      StartTestApp.server.start(port);
    }
    AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(jokes.getString(R.string.loading_categories_failed),
        shadowOf(retry).getMessage().toString());
    // Nothing has loaded, so the list behind the dialog is still empty.
    assertEquals(0, jokes.categoryListView.getCount());

    retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(() -> jokes.categoryListView.getCount() > 0);
    // After the reload, the retry dialog is no longer the latest one shown.
    assertNotSame(retry, ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void buttonsAndRecentActivityStartTheirScreens() throws Exception {
    Jokes jokes = start(new Intent(RuntimeEnvironment.getApplication(), Jokes.class));

    jokes.findViewById(R.id.my_profile).performClick();
    assertEquals(AboutAuthorActivity.class.getName(),
        shadowOf(jokes).getNextStartedActivity().getComponent().getClassName());
    jokes.findViewById(R.id.favorites).performClick();
    Intent favorites = shadowOf(jokes).getNextStartedActivity();
    assertEquals(UserFavoritesActivity.class.getName(), favorites.getComponent().getClassName());
    assertTrue(favorites.getBooleanExtra("favorites", false));
    jokes.findViewById(R.id.feed).performClick();
    assertEquals(JokeFeedActivity.class.getName(),
        shadowOf(jokes).getNextStartedActivity().getComponent().getClassName());

    // RoboMenu lets onCreateOptionsMenu fill a menu without a window; the item is then found by
    // its title.
    Menu menu = new RoboMenu(jokes);
    jokes.onCreateOptionsMenu(menu);
    MenuItem recent = null;
    for (int i = 0; i < menu.size(); i++) {
      if (jokes.getString(R.string.recent_activity).equals(menu.getItem(i).getTitle().toString())) {
        recent = menu.getItem(i);
      }
    }
    assertTrue(jokes.onOptionsItemSelected(recent));
    assertEquals(RecentCommentsActivity.class.getName(),
        shadowOf(jokes).getNextStartedActivity().getComponent().getClassName());
  }
}
