/*
 * Covers e-mail and password login against the test server. A sign-up stores the server's account
 * id. Logging back in with the same password under a new install name returns the account's own
 * jokes. A wrong password, an empty address and a second sign-up with a taken address each leave
 * the app logged out with a fixed toast.
 */
package com.zalnonex.login;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;
import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.pickup.PickupLoginActivity;

import common.AdRequestInfo;

import java.util.UUID;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class PasswordLoginTest {
  private final String email = "ann-" + UUID.randomUUID() + "@example.com";

  @Test
  public void signUpThenLogInWithTheSamePassword() throws Exception {
    LoginTests.logIn(true, email, "secret one");
    LoginManager loginManager = LoginManager.getInstance();
    assertEquals(StartTestApp.server.auth.account(email).id,
        loginManager.store.getAccountId());

    // get() blocks until the joke is stored, so it exists on the server before the logout.
    RatingsService.getInstance().addJokes("My first joke", "short", null).get();

    loginManager.logout();
    assertFalse(loginManager.isLoggedIn());
    // Logging in on a fresh install brings the account's own jokes to its profile.
    AdRequestInfo.getInstance(RuntimeEnvironment.getApplication()).user.name =
        "install-" + UUID.randomUUID();
    LoginTests.logIn(false, email, "secret one");
    assertTrue(loginManager.isLoginValid());
    // Only the one joke written before the logout is expected, at index 0 of the reply.
    Ratings$BlurbList own = RatingsService.getInstance().sendJokesRequest(
        RatingsService.getInstance().createJokesRequestBuilder().setAuthor(0)).get();
    assertEquals("My first joke", own.getBlurbs(0).getText());
  }

  @Test
  public void wrongPasswordEmptyAddressAndTakenAddressAreRefused() throws Exception {
    LoginTests.logIn(true, email, "secret one");
    LoginManager.getInstance().logout();

    // The order relies on the sign-up above: with the account in place, another password is wrong,
    // and signing up again finds the address taken.
    assertRefused(false, email, "secret two", "Wrong e-mail address or password.");
    assertRefused(false, "", "secret one", "Please enter your e-mail address.");
    assertRefused(true, email, "secret three",
        "There is already an account with this e-mail address.");
  }

  private static void assertRefused(boolean signUp, String address, String password,
      final String message) throws Exception {
    // Without the reset, an equal toast left from an earlier submit could end the wait before this
    // submit is answered.
    ShadowToast.reset();
    final PickupLoginActivity activity = LoginTests.openLoginScreen().get();
    LoginTests.submit(activity, signUp, address, password);
    LoginTests.waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return message.equals(ShadowToast.getTextOfLatestToast());
      }
    });
    assertFalse(LoginManager.getInstance().isLoggedIn());
    // A refused submit leaves the screen open, whereas a successful login finishes it.
    assertFalse(activity.isFinishing());
  }
}
