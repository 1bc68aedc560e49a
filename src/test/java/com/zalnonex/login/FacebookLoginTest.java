package com.zalnonex.login;

import static org.junit.Assert.assertEquals;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.pickup.PickupLoginActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = LoginTestApplication.class)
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
    assertEquals(
        LoginTestApplication.server.auth.account("f:standin-facebook-token:jokes").id,
        LoginManager.getInstance().store.getAccountId());
  }
}
