package com.zalnonex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.pickup.PickupLoginActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = LoginTestApplication.class)
public class BrowserLoginTest {
  @Test
  public void googleAndTwitterLogInThroughTheBrowser() throws Exception {
    logInThroughBrowser(R.id.google_button, "g_o");
    assertEquals(LoginTestApplication.server.auth.account("g_o:standin-user").id,
        LoginManager.getInstance().store.getAccountId());

    LoginManager.getInstance().logout();
    logInThroughBrowser(R.id.twitter_button, "t");
    assertEquals(LoginTestApplication.server.auth.account("t:standin-user").id,
        LoginManager.getInstance().store.getAccountId());
  }

  /**
   * Taps the provider's button, plays the browser (opens the page the app asks for and follows it
   * back to the app's scheme) and waits for the login.
   */
  private static void logInThroughBrowser(int button, String method) throws Exception {
    PickupLoginActivity activity = LoginTests.openLoginScreen().get();
    activity.findViewById(button).performClick();
    Intent start = shadowOf(activity).getNextStartedActivity();
    final ActivityController<BrowserLoginActivity> controller =
        Robolectric.buildActivity(BrowserLoginActivity.class, start).setup();

    Intent browser = shadowOf(controller.get()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    String page = browser.getDataString();
    assertTrue(page, page.startsWith(LoginTestApplication.server.auth.getSecureUrl()
        + "/applogin?sid="));
    assertTrue(page, page.contains("&method=" + method + "&scheme=jokeslogin"));

    HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
    connection.setInstanceFollowRedirects(false);
    assertEquals(302, connection.getResponseCode());
    String back = connection.getHeaderField("Location");
    connection.disconnect();
    assertEquals("jokeslogin://login_success", back);

    controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(back)));
    LoginTests.waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return controller.get().isFinishing();
      }
    });
    assertTrue(LoginManager.getInstance().isLoginValid());
  }
}
