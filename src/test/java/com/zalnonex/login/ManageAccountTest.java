/*
 * Exercises the buttons of the manage-account dialog for a freshly signed-up account. Logout ends
 * the login at once, closes the dialog and shows a toast. Delete account first asks for
 * confirmation, then removes the account and its jokes from the test server and logs out.
 * openManageAccount shows the dialog from a bare FragmentActivity and waits until it exists.
 */
package com.zalnonex.login;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.pickup.fragments.ManageAccountFragment;

import java.util.UUID;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class ManageAccountTest {
  /**
   * JUnit makes a new instance for each test, so each test signs up with its own random address.
   */
  private final String email = "dee-" + UUID.randomUUID() + "@example.com";

  @Test
  public void logoutButtonLogsOut() throws Exception {
    LoginTests.logIn(true, email, "password");
    Dialog dialog = openManageAccount();
    dialog.findViewById(R.id.logout_button).performClick();
    // Checked right after the click without waiting, so the logout is expected to complete on the
    // click itself.
    assertFalse(LoginManager.getInstance().isLoggedIn());
    assertEquals(dialog.getContext().getString(R.string.logged_out),
        ShadowToast.getTextOfLatestToast());
    assertFalse(dialog.isShowing());
  }

  @Test
  public void deleteAccountAfterConfirmDeletesAndLogsOut() throws Exception {
    LoginTests.logIn(true, email, "password");
    // The updated value of the new joke's reply is kept so the joke can be looked up in the
    // server's store after the delete.
    long joke = RatingsService.getInstance().addJokes("Soon gone", "short", null).get()
        .blurb.reply.updated;
    final Dialog dialog = openManageAccount();
    dialog.findViewById(R.id.delete_account_button).performClick();
    LoginTests.waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        // The confirmation is a separate dialog, so the wait lasts until the latest alert dialog
        // is no longer the manage dialog.
        return ShadowAlertDialog.getLatestAlertDialog() != dialog;
      }
    });
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    LoginTests.waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        // Both must hold: the delete reply has logged the app out, and the manage dialog has
        // closed.
        return !LoginManager.getInstance().isLoggedIn() && !dialog.isShowing();
      }
    });
    assertEquals(dialog.getContext().getString(R.string.account_action_done),
        ShadowToast.getTextOfLatestToast());
    // Null from both lookups shows the delete removed the account and the joke it wrote.
    assertNull(StartTestApp.server.auth.account(email));
    assertNull(StartTestApp.server.store.find(joke));
    assertTrue(ShadowToast.showedToast(dialog.getContext().getString(R.string.account_action_done)));
  }

  private static Dialog openManageAccount() throws Exception {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ManageAccountFragment.show(host.getSupportFragmentManager());
    LoginTests.waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return ShadowDialog.getLatestDialog() != null;
      }
    });
    return ShadowDialog.getLatestDialog();
  }
}
