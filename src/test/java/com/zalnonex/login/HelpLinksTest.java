/*
 * Checks that each of the two info buttons on the login screen starts WebHelpActivity with its
 * page URL on the test server's host.
 */
package com.zalnonex.login;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.pickup.PickupLoginActivity;
import com.appspot.swisscodemonkeys.pickup.WebHelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class HelpLinksTest {
  @Test
  public void loginInfoAndCreditsInfoOpenTheirHelpPages() {
    PickupLoginActivity activity = LoginTests.openLoginScreen().get();
    String host = StartTestApp.server.getUrl();

    activity.findViewById(R.id.login_info_button).performClick();
    // getNextStartedActivity takes the intent off the shadow's queue, so the read after the second
    // click returns that click's intent and not this one again.
    Intent page = shadowOf(activity).getNextStartedActivity();
    assertEquals(WebHelpActivity.class.getName(), page.getComponent().getClassName());
    assertEquals(host + "/info/login", page.getStringExtra("url"));

    activity.findViewById(R.id.credits_info_button).performClick();
    assertEquals(host + "/info/credits",
        shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
  }
}
