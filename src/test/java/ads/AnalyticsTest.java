/*
 * Checks that screen views, events and an install referrer reach the analytics tracker, by reading
 * the hits it records in the static Tracker.hits list. The hits helper polls that list, which the
 * tracker's own thread fills, so each assertion waits for its hit instead of relying on a fixed
 * delay. The referrer is reported once when it is received, and a connectivity broadcast that
 * triggers a later retry must not report it again.
 */
package ads;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.android.gms.analytics.Tracker;

import common.ReferrerReceiver;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class AnalyticsTest {

  /** Hits with the given value for the key, after the tracker thread had time to send them. */
  private static List<Map<String, String>> hits(String key, String value) throws InterruptedException {
    List<Map<String, String>> found = new ArrayList<Map<String, String>>();
    // Polls up to 40 times at 50 ms, about two seconds, and stops on the first pass that finds a
    // match; each pass rescans the whole list, so found holds every match present at that moment.
    for (int i = 0; i < 40 && found.isEmpty(); i++) {
      Thread.sleep(50);
      // Locks the list because the tracker thread adds to it while this loop iterates.
      synchronized (Tracker.hits) {
        for (Map<String, String> hit : Tracker.hits) {
          if (value.equals(hit.get(key))) {
            found.add(hit);
          }
        }
      }
    }
    // Empty when nothing matched in time, so a caller's get(0) fails with
    // IndexOutOfBoundsException.
    return found;
  }

  @Test
  public void trackerStartedByTheAppSendsScreensEventsAndTheReferrerOnce() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // hits of the apps of earlier tests in this JVM
    Thread.sleep(200);
    // Clearing after the pause keeps only the hits this test produces.
    Tracker.hits.clear();
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    AnalyticsFacade.trackScreen(activity);
    AnalyticsFacade.sendEvent("feed", "open", "top", 3L);
    Map<String, String> screen = hits("&cd", "/Activity").get(0);
    assertEquals("screenview", screen.get("&t"));
    Map<String, String> event = hits("&ec", "feed").get(0);
    assertEquals("open", event.get("&ea"));
    assertEquals("3", event.get("&ev"));

    new ReferrerReceiver().onReceive(app, new Intent("com.android.vending.INSTALL_REFERRER")
        .putExtra("referrer", "utm_source=web&utm_medium=banner&utm_campaign=spring"));
    // Moves the main looper's clock 11 seconds, so work that the referrer handling posted with a
    // delay runs now.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    Map<String, String> install = hits("&ea", "spring").get(0);
    assertEquals("market_install", install.get("&ec"));
    assertEquals("banner", install.get("&el"));

    // a later retry (network back) does not report it again
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    shadowOf(Looper.getMainLooper()).idle();
    Thread.sleep(300);
    // Exactly one match: the connectivity broadcast must not have produced a second install hit.
    assertEquals(1, hits("&ea", "spring").size());
  }
}
