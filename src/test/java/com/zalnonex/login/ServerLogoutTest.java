/*
 * Has the test server end all logins of an account and checks that the app notices on its next
 * call: it logs out and shows a toast, while the account itself remains on the server.
 */
package com.zalnonex.login;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.appspot.swisscodemonkeys.client.RatingsService;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class ServerLogoutTest {
  @Test
  public void serverEndingTheLoginLogsTheAppOutAndSaysSo() throws Exception {
    String email = "eve-" + UUID.randomUUID() + "@example.com";
    LoginTests.logIn(true, email, "password");
    StartTestApp.server.auth.endLogins(email);

    // Ending the logins changes nothing in the app by itself; the app learns of it only through a
    // server call like this one.
    RatingsService.getInstance().fetchCategories(null);
    LoginTests.waitFor(new java.util.concurrent.Callable<Boolean>() {
      @Override
      public Boolean call() {
        return ShadowToast.showedToast("You have been logged out");
      }
    });
    assertFalse(LoginManager.getInstance().isLoggedIn());
    // Only the login was ended, not the account.
    assertTrue(StartTestApp.server.auth.account(email) != null);
  }
}
