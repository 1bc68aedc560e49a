package com.zalnonex.login;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.pickup.PickupLoginActivity;


import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class BrowserLoginTest {
  @Test
  public void googleAndTwitterLogInThroughTheBrowser() throws Exception {
    // The method code ("g_o", and later "t") must appear in the page URL, and the server names the
    // account "<method>:standin-user".
    logInThroughBrowser(R.id.google_button, "g_o");
    assertEquals(StartTestApp.server.auth.account("g_o:standin-user").id,
        LoginManager.getInstance().store.getAccountId());

    // Logging out first means the second login starts from a logged-out state.
    LoginManager.getInstance().logout();
    logInThroughBrowser(R.id.twitter_button, "t");
    assertEquals(StartTestApp.server.auth.account("t:standin-user").id,
        LoginManager.getInstance().store.getAccountId());
  }

  @Test
  public void devModeLogsInAsTheNamedUserWhereLoginFeaturesAllowIt() throws Exception {
    // A random address gives each run its own account.
    String email = "dev-" + java.util.UUID.randomUUID() + "@example.com";
    LoginTests.logIn(true, email, "password");
    LoginManager.getInstance().logout();
    PickupLoginActivity plain = LoginTests.openLoginScreen().get();
    // Without the debuggable flag, the dev panel on a plain login screen is not visible.
    assertFalse(LoginTests.visible(devPanel(plain)));

    // Marks the app debuggable, then resets AdRequestInfo's static instance field so the next
    // login screen is built after the flag change.
    RuntimeEnvironment.getApplication().getApplicationInfo().flags |=
        ApplicationInfo.FLAG_DEBUGGABLE;
    StartTestApp.clear("common.AdRequestInfo", "instance");
    PickupLoginActivity activity = LoginTests.openLoginScreen().get();
    assertTrue(LoginTests.visible(devPanel(activity)));
    ((EditText) activity.findViewById(R.id.dev_value)).setText(email);
    // The dev send button uses method "dev", and the page must end with &u= followed by the typed
    // address.
    logInThroughBrowser(activity, R.id.dev_send, "dev");
    assertEquals(StartTestApp.server.auth.account(email).id,
        LoginManager.getInstance().store.getAccountId());
  }

  private static View devPanel(PickupLoginActivity activity) {
    // The panel is the options container inside the dev-mode fragment's view.
    return activity.getSupportFragmentManager().findFragmentById(R.id.dev_mode_fragment).getView()
        .findViewById(R.id.options_container);
  }

  /**
   * Taps the provider's button, plays the browser (opens the page the app asks for and follows it
   * back to the app's scheme) and waits for the login.
   */
  private static void logInThroughBrowser(int button, String method) throws Exception {
    logInThroughBrowser(LoginTests.openLoginScreen().get(), button, method);
  }

  private static void logInThroughBrowser(PickupLoginActivity activity, int button, String method)
      throws Exception {
    // The click's intent is captured and used to start BrowserLoginActivity, and its setup then
    // fires the browser intent read below.
    activity.findViewById(button).performClick();
    Intent start = shadowOf(activity).getNextStartedActivity();
    final ActivityController<BrowserLoginActivity> controller =
        Robolectric.buildActivity(BrowserLoginActivity.class, start).setup();

    Intent browser = shadowOf(controller.get()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    String page = browser.getDataString();
    // The page must be on the auth server's secure URL and carry an sid parameter.
    assertTrue(page, page.startsWith(StartTestApp.server.auth.getSecureUrl()
        + "/applogin?sid="));
    assertTrue(page, page.contains("&method=" + method + "&scheme=jokeslogin"));
    if ("dev".equals(method)) {
      assertTrue(page, page.endsWith("&u=" + LoginTests.text(activity.findViewById(R.id.dev_value))));
    }

    HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
    // Redirects are not followed, so the 302 status and its Location header, which points to the
    // app's own scheme, can be read directly.
    connection.setInstanceFollowRedirects(false);
    assertEquals(302, connection.getResponseCode());
    String back = connection.getHeaderField("Location");
    connection.disconnect();
    assertEquals("jokeslogin://login_success", back);

    // newIntent hands the return URI to the running activity, as the browser would when it opens
    // the app's scheme.
    controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(back)));
    // Polls until the activity is finishing, which marks the end of the login exchange.
    LoginTests.waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return controller.get().isFinishing();
      }
    });
    assertTrue(LoginManager.getInstance().isLoginValid());
  }
}
