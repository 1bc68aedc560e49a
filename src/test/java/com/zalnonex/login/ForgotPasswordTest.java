/*
 * Checks the forgot-password link on the login screen. The link is visible once the e-mail form is
 * expanded and is a clickable span. Its dialog refuses a malformed address and mails a reset for a
 * known one. The account is created and logged out first so that the address exists on the server.
 */
package com.zalnonex.login;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.pickup.PickupLoginActivity;

import java.util.UUID;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class ForgotPasswordTest {
  @Test
  public void linkOpensResetDialogThatSendsTheMailOrRefusesABadAddress() throws Exception {
    String email = "bob-" + UUID.randomUUID() + "@example.com";
    LoginTests.logIn(true, email, "forgotten");
    LoginManager.getInstance().logout();

    PickupLoginActivity activity = LoginTests.openLoginScreen().get();
    // This tap expands the e-mail form that holds the link; without it the visibility check would
    // fail.
    activity.findViewById(R.id.social_login_text).performClick();
    TextView link = (TextView) activity.findViewById(R.id.forgot_password);
    assertTrue(LoginTests.visible(link));
    // A device needs LinkMovementMethod to deliver taps to the span, so this is checked as well as
    // calling the span directly below.
    assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);

    send(link, "no address");
    // The malformed address is refused without waiting, so the toast can be checked at once.
    assertEquals(activity.getString(R.string.invalid_email), ShadowToast.getTextOfLatestToast());

    send(link, email);
    LoginTests.waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return "Email sent".equals(ShadowToast.getTextOfLatestToast());
      }
    });
    assertTrue(StartTestApp.server.auth.resetMails().contains(email));
  }

  /** Taps the link, types the address into the dialog and presses Send. */
  private static void send(TextView link, String address) {
    ClickableSpan[] spans =
        ((Spanned) link.getText()).getSpans(0, link.getText().length(), ClickableSpan.class);
    // Calling the first ClickableSpan takes the place of a tap on the link text; if the text held
    // no span, this index would throw.
    spans[0].onClick(link);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) shadowOf(dialog).getView()).setText(address);
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Idling the main looper runs any work the Send button left queued, such as the refusal toast.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
