/*
 * Checks both ways into the Facebook login of PickupLoginActivity: a tap on its button, and an
 * "auto" extra that starts the login with no tap. In either case the test waits for the activity
 * to finish, which marks a completed login.
 */
package com.zalnonex.login;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.pickup.PickupLoginActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class FacebookLoginTest {
  @Test
  public void facebookButtonLogsInWithTheSdkToken() throws Exception {
    final PickupLoginActivity activity = LoginTests.openLoginScreen().get();
    activity.findViewById(R.id.facebook_button).performClick();
    LoginTests.waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return activity.isFinishing();
      }
    });
    // The expected id is looked up on the test server under the key for the SDK's token, so a
    // match shows the app sent that token and stored the account id it got back.
    assertEquals(
        StartTestApp.server.auth.account("f:standin-facebook-token:jokes").id,
        LoginManager.getInstance().store.getAccountId());
  }

  @Test
  public void autoExtraStartsTheFacebookLoginByItself() throws Exception {
    LoginManager.getInstance().startLoginActivity(
        PickupLoginActivity.getLoginConfig().putExtra("auto", "facebook"));
    // startLoginActivity starts from the application, so the intent is read off the application's
    // shadow rather than an activity's.
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("facebook", intent.getStringExtra("auto"));
    final PickupLoginActivity activity =
        Robolectric.buildActivity(PickupLoginActivity.class, intent).setup().get();
    LoginTests.waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return activity.isFinishing();
      }
    });
    assertTrue(LoginManager.getInstance().isLoginValid());
  }
}
