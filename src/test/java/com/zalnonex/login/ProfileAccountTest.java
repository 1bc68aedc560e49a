/*
 * Opens the own profile through AboutAuthorActivity.createIntent with author 0 and checks its
 * account button. Before login, the button reads Login and starts the login screen. After a
 * sign-up, the same view reads manage account and opens the dialog that holds the logout button.
 * The test keeps one view reference across the login, so it relies on the profile updating that
 * view in place.
 */
package com.zalnonex.login;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.pickup.AboutAuthorActivity;
import com.appspot.swisscodemonkeys.pickup.PickupLoginActivity;

import java.util.UUID;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class ProfileAccountTest {
  @Test
  public void ownProfileOffersLoginThenManageAccountOnceLoggedIn() throws Exception {
    Intent intent = AboutAuthorActivity.createIntent(RuntimeEnvironment.getApplication(), 0, null);
    final AboutAuthorActivity profile =
        Robolectric.buildActivity(AboutAuthorActivity.class, intent).setup().get();
    // The button appears only after the profile has loaded in the background, so findViewById can
    // return null until then.
    LoginTests.waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return profile.findViewById(R.id.account_button) != null;
      }
    });
    final View account = profile.findViewById(R.id.account_button);
    assertEquals(profile.getString(R.string.login), LoginTests.text(account));
    account.performClick();
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(PickupLoginActivity.class.getName(), started.getComponent().getClassName());

    // logIn builds its own login screen; the intent started above only shows where the button
    // leads.
    LoginTests.logIn(true, "fay-" + UUID.randomUUID() + "@example.com", "password");
    LoginTests.waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return profile.getString(R.string.manage_account).equals(LoginTests.text(account));
      }
    });
    account.performClick();
    LoginTests.waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        // Any dialog may be the latest, so looking for the logout button makes sure it is the
        // manage-account dialog.
        return ShadowDialog.getLatestDialog() != null
            && ShadowDialog.getLatestDialog().findViewById(R.id.logout_button) != null;
      }
    });
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }
}
