/*
 * Feeds push messages into the app as broadcasts of the receive action and checks the
 * notifications that result. push encodes the message fields as protobuf with CodedOutputStream
 * and puts the bytes, Base64-encoded, in the payload extra. await polls the shadow notification
 * manager until a notification with the wanted tag, id and title appears. Comment messages share
 * one notification with id 1, and their pending messages are held in GcmNotifier's
 * NotificationState. Joke and follower messages use id 2.
 */
package com.appspot.swisscodemonkeys.pickup.gcm;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.pickup.AboutAuthorActivity;
import com.appspot.swisscodemonkeys.pickup.BlurbDetailsActivity;
import com.appspot.swisscodemonkeys.pickup.RecentCommentsActivity;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.util.Base64;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class PushNotificationTest {
  /**
   * Type numbers written to field 1 of each pushed message.
   */
  static final int NEW_COMMENT = 0, NEW_FOLLOWER = 1, SHOW_JOKE = 2;

  private Application app;
  private NotificationManager manager;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  /** Sends a GCM message as Google's service would. */
  private void push(int type, long blurbId, String title, String text, long userId) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Fields 1, 2, 3, 5 and 7 carry the type, joke id, title, text and user id. Fields 4 and 6 are
    // not written.
    out.writeEnum(1, type);
    out.writeInt64(2, blurbId);
    out.writeString(3, title);
    out.writeString(5, text);
    out.writeInt64(7, userId);
    // Flushes so the buffered bytes reach the ByteArrayOutputStream before they are encoded.
    out.flush();
    app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
        .putExtra("payload", Base64.getEncoder().encodeToString(bytes.toByteArray())));
  }

  /** The notification once the background tasks posted one with this title, else the last seen. */
  private Notification await(String tag, int id, String title) throws InterruptedException {
    Notification notification = null;
    // Up to 100 polls 50 ms apart. A notification that exists but still has another title is
    // returned at the end, so the caller's assertion shows what was posted.
    for (int i = 0; i < 100; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      notification = shadowOf(manager).getNotification(tag, id);
      if (notification != null && title.equals(notification.extras.getString(Notification.EXTRA_TITLE))) {
        return notification;
      }
      Thread.sleep(50);
    }
    return notification;
  }

  private static Intent target(PendingIntent pending) {
    Intent[] intents = shadowOf(pending).getSavedIntents();
    // A PendingIntent may hold several intents. The last one is the screen that is shown.
    return intents[intents.length - 1];
  }

  @Test
  public void newCommentsBecomeOneNotificationThatOpensTheJokeOrTheRecentActivity() throws Exception {
    push(NEW_COMMENT, 1001, "Anna", "Ha, good one", 7);
    Notification single = await(null, 1, "Anna");
    assertEquals("Anna", single.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Ha, good one", single.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
    Intent details = target(single.contentIntent);
    assertEquals(BlurbDetailsActivity.class.getName(), details.getComponent().getClassName());
    assertNotNull(details.getByteArrayExtra("blurb"));

    // Seven more comments on jokes 1001 and 1002, eight with Anna's. The title reads 8 new
    // comments, five lines are shown newest first (Ben6 on top), and the other three show as the
    // summary.
    for (int i = 0; i < 7; i++) {
      push(NEW_COMMENT, i % 2 == 0 ? 1001 : 1002, "Ben" + i, "Comment " + i, 8);
    }
    Notification inbox = await(null, 1, "8 new comments");
    assertEquals("8 comments on 2 jokes", inbox.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    CharSequence[] lines = inbox.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
    assertEquals(5, lines.length);
    assertEquals("Ben6: Comment 6", lines[0].toString());
    assertEquals("3 more", inbox.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString());
    // With several comments, the notification opens the recent activity list instead of one joke.
    assertEquals(RecentCommentsActivity.class.getName(),
        target(inbox.contentIntent).getComponent().getClassName());
  }

  @Test
  public void jokeAndFollowerMessagesGetTheirOwnNotification() throws Exception {
    // The empty title gives the joke-of-the-day title, which await waits for.
    push(SHOW_JOKE, 1003, "", "I'm reading a book about anti-gravity.", 0);
    Notification joke = await(null, 2, "Joke of the day");
    assertEquals("Joke of the day", joke.extras.getString(Notification.EXTRA_TITLE));
    assertEquals(BlurbDetailsActivity.class.getName(), target(joke.contentIntent).getComponent().getClassName());

    push(NEW_FOLLOWER, 0, "Clara", "", 42);
    // The follower notification is tagged with the follower's name, so await looks it up under
    // that tag with id 2.
    Notification follower = await("Clara", 2, "Clara");
    assertEquals("Clara", follower.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Clara follows you", follower.tickerText.toString());
    Intent profile = target(follower.contentIntent);
    assertEquals(AboutAuthorActivity.class.getName(), profile.getComponent().getClassName());
  }

  @Test
  public void aKindSwitchedOffShowsNothing() throws Exception {
    PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_notify_comment", false).commit();
    push(NEW_COMMENT, 1001, "Anna", "Not shown", 7);
    // There is nothing to wait for, so the test sleeps to let background handling finish. It then
    // idles and checks that nothing was posted and nothing is pending.
    Thread.sleep(300);
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(shadowOf(manager).getNotification(null, 1));
    assertEquals(0, GcmNotifier.getInstance(app).pending.messageCount());
  }

  @Test
  public void swipingTheCommentsAwayClearsThem() throws Exception {
    push(NEW_COMMENT, 1001, "Anna", "One", 7);
    push(NEW_COMMENT, 1002, "Ben", "Two", 8);
    Notification notification = await(null, 1, "2 new comments");
    // The delete intent fires when the notification is swiped away. It targets
    // NotificationIntentService, which the test creates and runs directly.
    Intent cancel = shadowOf(notification.deleteIntent).getSavedIntent();
    assertEquals(NotificationIntentService.class.getName(), cancel.getComponent().getClassName());
    NotificationIntentService service = Robolectric.buildService(NotificationIntentService.class, cancel).create().get();
    service.onHandleIntent(cancel);
    assertEquals(0, GcmNotifier.getInstance(app).pending.messageCount());

    // the next comment starts a fresh count
    push(NEW_COMMENT, 1002, "Ben", "Three", 8);
    // After clearing, a single comment gives a one-comment notification again, titled with the
    // sender and showing that comment's text.
    assertEquals("Three", await(null, 1, "Ben").extras.getString(Notification.EXTRA_TEXT));
  }

  @Test
  public void openingTheJokeClearsItsPendingComments() throws Exception {
    push(NEW_COMMENT, 1001, "Anna", "One", 7);
    push(NEW_COMMENT, 1002, "Ben", "Two", 8);
    await(null, 1, "2 new comments");

    Intent details = new Intent(app, BlurbDetailsActivity.class).putExtra("blurb",
        RatingsService.getInstance().fetchJokeDetails(1001).get().first.toByteArray());
    Robolectric.buildActivity(BlurbDetailsActivity.class, details).setup();
    NotificationState pending = GcmNotifier.getInstance(app).pending;
    // Holds pending's monitor while reading both values, so the count and the message come from
    // one state.
    synchronized (pending) {
      assertEquals(1, pending.messageCount());
      // Opening joke 1001 removes its comment, leaving only the message pushed for 1002.
      assertEquals(1002L, pending.messageAt(0).sentTime);
    }
    assertEquals("Two", await(null, 1, "Ben").extras.getString(Notification.EXTRA_TEXT));
  }
}
