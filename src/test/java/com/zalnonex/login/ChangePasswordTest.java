/*
 * Drives the change-password flow end to end under Robolectric. It signs up a fresh account, opens
 * the manage-account dialog in a bare host activity and follows its change-password button to the
 * started screen. It then enters a new password and proves that this password logs in. Each step
 * that needs a server reply waits through LoginTests.waitFor, because those calls answer off the
 * main thread.
 */
package com.zalnonex.login;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.pickup.fragments.ManageAccountFragment;

import java.util.UUID;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class ChangePasswordTest {
  @Test
  public void manageAccountOpensChangePasswordAndTheNewPasswordLogsIn() throws Exception {
    // The random UUID keeps this account apart from the accounts other tests create on the shared
    // server in StartTestApp.
    final String email = "cy-" + UUID.randomUUID() + "@example.com";
    LoginTests.logIn(true, email, "old password");

    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ManageAccountFragment.show(host.getSupportFragmentManager());
    LoginTests.waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return ShadowDialog.getLatestDialog() != null;
      }
    });
    Dialog manage = ShadowDialog.getLatestDialog();
    manage.findViewById(R.id.change_password_button).performClick();
    // Robolectric does not launch the screen on a click; it only records the intent on the host's
    // shadow, so the test builds the activity itself from that intent below.
    Intent started = shadowOf(host).getNextStartedActivity();
    assertEquals(ChangePasswordActivity.class.getName(), started.getComponent().getClassName());

    final ChangePasswordActivity screen =
        Robolectric.buildActivity(ChangePasswordActivity.class, started).setup().get();
    // The title is formatted with the signed-up address, which shows the screen knows which
    // account it changes.
    assertEquals(screen.getString(R.string.change_password_title, email),
        LoginTests.text(screen.findViewById(R.id.content)));
    ((EditText) screen.findViewById(R.id.password)).setText("new password");
    ((EditText) screen.findViewById(R.id.confirm_password)).setText("new password");
    screen.findViewById(R.id.change_password_button).performClick();
    LoginTests.waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return screen.isFinishing();
      }
    });
    assertEquals("Password changed", ShadowToast.getTextOfLatestToast());

    // Logging out first sends the second logIn through the login screen, so isLoginValid
    // afterwards shows the server accepted the new password.
    LoginManager.getInstance().logout();
    LoginTests.logIn(false, email, "new password");
    assertTrue(LoginManager.getInstance().isLoginValid());
  }
}
