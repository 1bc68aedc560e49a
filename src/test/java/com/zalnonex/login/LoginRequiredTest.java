/*
 * Sets the test server's auth flags to force a login-required reply or a locked account, and
 * checks that both lead to PickupLoginActivity. A category list turns its error row into a Login
 * action, and the locked-account dialog's positive button starts the login screen. The flags live
 * on the shared server, so the After method clears them.
 */
package com.zalnonex.login;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.jokes.CategoryActivity;
import com.appspot.swisscodemonkeys.pickup.PickupLoginActivity;
import com.appspot.swisscodemonkeys.pickup.fragments.AccountLockedDialog;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The server's extension 4: a login-required reply turns a list into a Login row, and a locked
 * account gets the account-locked dialog; both lead to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class LoginRequiredTest {
  /**
   * Without this reset the flags would stay set for every later test on the same server and refuse
   * their calls.
   */
  @After
  public void serverBackToNormal() {
    StartTestApp.server.auth.loginRequired = false;
    StartTestApp.server.auth.accountLocked = false;
  }

  @Test
  public void loginRequiredReplyShowsTheListsLoginRow() throws Exception {
    StartTestApp.server.auth.loginRequired = true;
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class)
        .putExtra("category", "short").putExtra("title", "short").putExtra("istoplevel", false);
    final CategoryActivity activity =
        Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
    // The list loads in the background, so the wait is on the action view; the row has no id of
    // its own and is reached as that view's parent.
    LoginTests.waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return activity.getWindow().getDecorView().findViewById(R.id.error_action) != null;
      }
    });
    View row = (View) activity.getWindow().getDecorView().findViewById(R.id.error_action)
        .getParent();
    assertEquals(activity.getString(R.string.login_required),
        LoginTests.text(row.findViewById(R.id.error_text)));
    View login = row.findViewById(R.id.error_action);
    assertEquals(activity.getString(R.string.login), LoginTests.text(login));

    // The login screen is started from the application, which is where assertLoginScreenStarted
    // reads the intent.
    login.performClick();
    assertLoginScreenStarted();

    // Without a login nothing is carried out; a sign-up still goes through, and then the rest.
    int jokes = StartTestApp.server.store.jokes.size();
    // The future is not awaited and the store size stays the same, showing that nothing was stored
    // without a login.
    RatingsService.getInstance().addJokes("Not without a login", "short", null);
    assertEquals(jokes, StartTestApp.server.store.jokes.size());
    // The sign-up goes through even with loginRequired still set, and afterwards the same call
    // adds exactly one joke, hence jokes + 1.
    LoginTests.logIn(true, "gus-" + java.util.UUID.randomUUID() + "@example.com", "password");
    RatingsService.getInstance().addJokes("With a login", "short", null).get();
    assertEquals(jokes + 1, StartTestApp.server.store.jokes.size());
  }

  @Test
  public void lockedAccountDialogLeadsToLogin() throws Exception {
    StartTestApp.server.auth.accountLocked = true;
    // This server call is made while accountLocked is set, before showIfLocked is asked whether to
    // show the dialog.
    RatingsService.getInstance().fetchCategories(null);
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    assertTrue(AccountLockedDialog.showIfLocked(host.getSupportFragmentManager()));
    LoginTests.waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return ShadowAlertDialog.getLatestAlertDialog() != null;
      }
    });
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(host.getString(R.string.account_locked_message),
        shadowOf(dialog).getMessage().toString());
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Idling the main looper runs whatever the button left queued before the started intent is
    // checked.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertLoginScreenStarted();
  }

  private static void assertLoginScreenStarted() {
    // Each call takes the next intent off the application's queue, so two checks in one test read
    // two separate starts.
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(PickupLoginActivity.class.getName(), started.getComponent().getClassName());
  }
}
