package com.zalnonex.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.pickup.PickupLoginActivity;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Steps the login tests share: waiting for the app's background calls, and logging in through the
 * login screen.
 */
final class LoginTests {
  private LoginTests() {
  }

  /** Runs the main looper until the condition holds (the RPCs answer on a background thread). */
  static void waitFor(Callable<Boolean> condition) throws Exception {
    // The limit is 20 seconds of wall-clock time, not looper time.
    long end = System.currentTimeMillis() + 20000;
    while (true) {
      // Moves the clock on too, so that the screens' frames (layout) run.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      if (condition.call()) {
        return;
      }
      // Fails once the limit passes; the condition is still checked once after the last looper
      // run.
      assertTrue("timed out", System.currentTimeMillis() < end);
      // Real time for the background thread to answer; idling the looper alone would not wait for
      // it.
      Thread.sleep(20);
    }
  }

  static ActivityController<PickupLoginActivity> openLoginScreen() {
    return Robolectric.buildActivity(PickupLoginActivity.class).setup();
  }

  /** Expands the e-mail form and submits it; signUp switches the screen to sign-up first. */
  static void submit(PickupLoginActivity activity, boolean signUp, String email, String password) {
    // With false the screen stays in the mode it opens in.
    if (signUp) {
      activity.findViewById(R.id.switch_mode_text).performClick();
    }
    activity.findViewById(R.id.social_login_text).performClick();
    ((EditText) activity.findViewById(R.id.email)).setText(email);
    ((EditText) activity.findViewById(R.id.login_password)).setText(password);
    activity.findViewById(R.id.submit_button).performClick();
  }

  /** Logs in (or signs up) through the login screen and waits until the login is valid. */
  static void logIn(boolean signUp, String email, String password) throws Exception {
    final PickupLoginActivity activity = openLoginScreen().get();
    submit(activity, signUp, email, password);
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        // Both must hold, so the login screen has finished before the caller goes on.
        return LoginManager.getInstance().isLoginValid() && activity.isFinishing();
      }
    });
  }

  static boolean visible(View view) {
    return view.getVisibility() == View.VISIBLE;
  }

  static String text(View view) {
    // Throws ClassCastException for a view that is not a TextView.
    return ((TextView) view).getText().toString();
  }
}
