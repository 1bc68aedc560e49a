/*
 * Exercises the profile screens end to end against the in-process server that StartTestApp
 * provides. It covers an author page and following, the editor for the user's own profile with its
 * picture upload and change broadcast, the recent-comments list with its mark-as-read dialog, and
 * the help page with its error fallback. Starting, waiting and clean-up are borrowed from
 * BlurbDetailsTest, whose closeAll runs after each test. The activities load in the background, so
 * each step polls with waitFor for a visible outcome first. Then what the server stored is read
 * back through RatingsService.
 */
package com.appspot.swisscodemonkeys.pickup;

import static com.appspot.swisscodemonkeys.pickup.BlurbDetailsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;
import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.image.ImageUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Profiles, following, editing the own profile, recent activity and the web pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class ProfileTest {
  @org.junit.After
  public void closeAll() {
    // Reuses BlurbDetailsTest's clean-up so activities started through its start helper are closed
    // between tests.
    new BlurbDetailsTest().closeAll();
  }

  private static <T extends View> T find(View root, Class<T> type, int id) {
    // Casting through the Class makes a view of the wrong type fail at this call. A missing id
    // gives null.
    return type.cast(root.findViewById(id));
  }

  @Test
  public void authorProfileShowsTheAuthorAndTheirJokes_followPutsThemInTheFeed() throws Exception {
    Intent intent = AboutAuthorActivity.createIntent(RuntimeEnvironment.getApplication(), 3,
        "Clara");
    final AboutAuthorActivity activity =
        BlurbDetailsTest.start(AboutAuthorActivity.class, intent);
    final View root = activity.getWindow().getDecorView();
    // The display name is only filled in when the profile load has finished, so its text marks the
    // page as ready.
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return "Clara".equals(find(root, TextView.class, R.id.author_display_name).getText()
            .toString());
      }
    });
    assertEquals("Books, cats and one-liners.",
        find(root, TextView.class, R.id.author_tagline).getText().toString());
    final Button follow = find(root, Button.class, R.id.follow_button);
    assertEquals(activity.getString(R.string.follow), follow.getText().toString());
    follow.performClick();
    // The label flips to unfollow only once the follow request is done, so the feed is read after
    // this wait.
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return activity.getString(R.string.unfollow).equals(follow.getText().toString());
      }
    });
    Ratings$BlurbList feed = RatingsService.getInstance().fetchJokes(-3, null, "jokes_feed").get();
    assertTrue(feed.getBlurbsCount() > 0);
    // Every joke in the feed must be by the followed author. The count check below then shows the
    // feed holds exactly that author's jokes.
    for (Ratings$Blurb blurb : feed.blurbs) {
      assertEquals("Clara", blurb.getAuthor());
    }
    Ratings$BlurbList own = RatingsService.getInstance().sendJokesRequest(
        RatingsService.getInstance().createJokesRequestBuilder().setAuthor(3)).get();
    // The author's own list, fetched with setAuthor(3), must have the same number of jokes as the
    // feed.
    assertEquals(feed.getBlurbsCount(), own.getBlurbsCount());
  }

  @Test
  public void editProfileLoadsSavesAndUploadsThePicture() throws Exception {
    final AtomicInteger changes = new AtomicInteger();
    // Registered before the form starts so that every profile broadcast is counted. The test
    // expects exactly one, sent when the form saves.
    EditProfile.registerProfileReceiver(RuntimeEnvironment.getApplication(),
        new BroadcastReceiver() {
          @Override
          public void onReceive(Context context, Intent intent) {
            changes.incrementAndGet();
          }
        });
    final EditProfile form = BlurbDetailsTest.start(EditProfile.class, null);
    // Runs the work posted during start. The birth date button only gets text once the stored
    // profile has loaded, which is what the wait checks.
    shadowOf(Looper.getMainLooper()).idle();
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return ((Button) form.findViewById(R.id.profile_birth_date)).getText().length() > 0;
      }
    });

    // A picture from the gallery is uploaded and shown.
    Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    // Encodes a 4x4 bitmap as PNG so the content resolver can hand real image bytes to the form
    // for the picked URI.
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
    Uri picked = Uri.parse("content://media/external/images/1");
    shadowOf(form.getContentResolver()).registerInputStream(picked,
        new ByteArrayInputStream(png.toByteArray()));
    // Calls the result handler directly, as the gallery would return the picked image's URI.
    form.onActivityResult(ImageUtils.REQUEST_PICK_IMAGE, Activity.RESULT_OK,
        new Intent().setData(picked));
    // The upload is reported with the saved toast. After it, the server profile must say it has a
    // photo.
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return form.getString(R.string.profile_saved).equals(ShadowToast.getTextOfLatestToast());
      }
    });
    assertTrue(RatingsService.getInstance().fetchUserProfile(0, false).get().hasPhoto());

    ((EditText) form.findViewById(R.id.profile_name)).setText("Tess");
    ((EditText) form.findViewById(R.id.profile_text)).setText("New here.");
    // DatePickerDialog months are zero-based, so this is 1 January 2000. The age check below only
    // asks for at least 25.
    form.onDateSet(null, 2000, 0, 1);
    // Clicking the location switch must leave showLocation true in the saved profile.
    form.findViewById(R.id.profile_show_location).performClick();
    form.findViewById(R.id.profile_save).performClick();
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        // Saving finishes the activity, so isFinishing marks the end of the save.
        return form.isFinishing();
      }
    });
    assertEquals(form.getString(R.string.profile_saved), ShadowToast.getTextOfLatestToast());
    // Only one broadcast arrives, for the save; the picture upload before it sends none.
    assertEquals(1, changes.get());
    com.appspot.swisscodemonkeys.client.Ratings$UserProfile saved =
        RatingsService.getInstance().fetchUserProfile(0, false).get();
    assertEquals("Tess", saved.getName());
    assertEquals("New here.", saved.getTagline());
    assertTrue(saved.showLocation);
    assertTrue(saved.age >= 25);
  }

  @Test
  public void recentActivityListsCommentsOnOwnJokesAndMarksThemRead() throws Exception {
    RatingsService service = RatingsService.getInstance();
    // Posts a joke to the user-jokes list. The second post names that joke's updated value, as
    // text, as its target, and the list below shows it as a comment on the joke.
    Ratings$Blurb own = service.addJokes("A joke of mine", "user-jokes", null).get().blurb.reply;
    service.addJokes("Nice one", Long.toString(own.updated), null).get();
    final RecentCommentsActivity activity =
        BlurbDetailsTest.start(RecentCommentsActivity.class, null);
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        // The action button is enabled only once there is something to mark, so it signals that
        // the list has loaded.
        return activity.actionButton.isEnabled();
      }
    });
    assertEquals("Nice one", activity.listWidget.adapter.dataSource.items.get(0).getText());
    activity.actionButton.performClick();
    AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    // Confirms the dialog. The wait then expects the unread count to reach zero and the button to
    // be disabled again.
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return activity.latestCount == 0 && !activity.actionButton.isEnabled();
      }
    });
  }

  @Test
  public void helpPageLoadsFromTheWebHostAndItsErrorPageCloses() throws Exception {
    Activity host = BlurbDetailsTest.start(Activity.class, null);
    // The page is opened through a host activity. Its intent is taken from the host's shadow and
    // used to start WebHelpActivity by hand.
    WebHelpActivity.openHelpPage(host, InfoPage.LOGIN_INFO);
    Intent intent = shadowOf(host).getNextStartedActivity();
    final WebHelpActivity help = BlurbDetailsTest.start(WebHelpActivity.class, intent);
    WebView web = webView(help.getWindow().getDecorView());
    String url = shadowOf(web).getLastLoadedUrl();
    assertEquals(BlurbDetailsTest.server().getUrl() + "/info/login", url);
    // Fetches the same URL over HTTP to show the test server really serves the page the WebView
    // was pointed at.
    HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
    assertEquals(200, page.getResponseCode());
    InputStream body = page.getInputStream();
    assertTrue(new String(readAll(body), "UTF-8").contains("Why log in?"));

    // Reports a load failure straight to the client. It must replace the page with local HTML that
    // calls close on the JavaScript interface registered as appbrain.
    new WebHelpViewClient(help, new android.widget.ProgressBar(help))
        .onReceivedError(web, -2, "failed", url);
    assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("appbrain.close()"));
    Object appbrain = shadowOf(web).getJavascriptInterface("appbrain");
    // The interface's class is not known here, so close is invoked by reflection. After the looper
    // runs, the help activity must be finishing.
    appbrain.getClass().getMethod("close").invoke(appbrain);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(help.isFinishing());
  }

  /**
   * Copies the stream in 1 KB chunks until read returns -1 at the end of the stream.
   */
  private static byte[] readAll(InputStream in) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[1024];
    int n;
    while ((n = in.read(buffer)) != -1) {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }

  /**
   * Searches the view tree depth first and returns the first WebView in child order, or null if
   * there is none.
   */
  private static WebView webView(View view) {
    if (view instanceof WebView) {
      return (WebView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        WebView found = webView(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
