/*
 * Checks that StatsLogger keeps logged events in a file across a restart and later sends them as
 * one batch. A new logger reads the events back from the file after the first logger's thread
 * stops. The events then reach the test server as one batch, after which the file is emptied. The
 * preferences point the logger at the test server and set its store and send intervals, and pass
 * moves the clock so that scheduled work falls due.
 */
package stats;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.zalnonex.proto.stats.EventType;

import java.io.File;
import java.time.Duration;
import java.util.List;

import jokesserver.AdsHandlers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class StatsLoggerTest {

  /** Lets the logger's thread run the tasks that fall due when the clock moves on. */
  private static void pass(int seconds) throws InterruptedException {
    for (int i = 0; i < seconds; i++) {
      // idleFor moves the main looper's clock by one second, and the sleep gives the logger's own
      // thread real time to run what became due.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      Thread.sleep(100);
    }
  }

  @Test
  public void eventsAreKeptInTheFileAcrossARestartAndSentAsABatch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString("t_server", StartTestApp.server.getUrl() + "/rpc")
        .putString("t_storeinterval", "1")
        .putString("t_sendinterval", "0")
        .commit();
    // Counting the batches first lets the loop below wait for a new batch rather than one sent
    // earlier.
    int batchesBefore = StartTestApp.server.adsHandlers.statsBatches().size();

    StatsLogger first = new StatsLogger(app);
    first.logEvent(EventType.APPS, com.google.protobuf.ByteString.copyFromUtf8("opened 1001"));
    // Two equal events are logged, yet both the reloaded logger and the sent batch are expected to
    // hold one.
    first.logEvent(EventType.APPS, com.google.protobuf.ByteString.copyFromUtf8("opened 1001"));
    pass(2);
    File stored = app.getFileStreamPath("scm_log_temp_proto");
    assertTrue(stored.length() > 0);

    // the process ends before the quiet time that a send waits for
    first.handler.getLooper().quit();
    StatsLogger second = new StatsLogger(app);
    assertEquals(1, second.events.size());

    List<AdsHandlers.StatsBatch> batches = StartTestApp.server.adsHandlers.statsBatches();
    // Allows up to 30 clock seconds for the batch to arrive, stopping as soon as the count
    // changes.
    for (int i = 0; i < 30 && batches.size() == batchesBefore; i++) {
      pass(1);
      batches = StartTestApp.server.adsHandlers.statsBatches();
    }
    AdsHandlers.StatsBatch batch = batches.get(batches.size() - 1);
    assertEquals("V2", batch.version);
    assertEquals(1, batch.events.size());
    assertEquals(com.google.protobuf.ByteString.copyFromUtf8("opened 1001"), batch.events.get(0).payload);
    // The file may be emptied a little after the send, so this polls for up to about a second (20
    // × 50 ms).
    for (int i = 0; i < 20 && stored.length() > 0; i++) {
      Thread.sleep(50);
    }
    assertEquals(0, stored.length());
  }
}
