/*
 * Checks the share chooser, ShareActivity, both when a joke's details screen opens it and when it
 * is started with a bare ACTION_SEND wrapped in EXTRA_INTENT. Before each test, two apps that
 * accept plain-text sends are registered with the shadow package manager. The chooser keeps its
 * pick history as a JSON array of package names in the private file shareactivity_picker. The
 * tests seed that file with writeHistory and read it back with history. The main test follows a
 * joke from its details page through a pick to the sent intent, the grown history and the tracked
 * share event.
 */
package com.appspot.swisscodemonkeys.pickup;

import static com.appspot.swisscodemonkeys.pickup.BlurbDetailsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import chooser.ShareActivity;
import chooser.ShareTarget;

import com.appspot.swisscodemonkeys.client.Ratings$JokeEvent;
import com.appspot.swisscodemonkeys.client.Ratings$JokeEventType;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Sharing a joke through the chooser, with two text-sharing apps installed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class ShareTest {
  @org.junit.After
  public void closeAll() {
    // Closes what BlurbDetailsTest.start opened, so no activity is left over for the next test.
    new BlurbDetailsTest().closeAll();
  }

  private static final String TWITTER = "com.twitter.android";
  private static final String NOTES = "com.example.notes";

  @Before
  public void setUp() {
    addSharingApp(TWITTER);
    addSharingApp(NOTES);
  }

  private static void addSharingApp(String pkg) {
    // The activity is named after the package plus .Send and labelled with the package name, so
    // each target can be recognised by its package.
    ComponentName component = new ComponentName(pkg, pkg + ".Send");
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .addActivityIfNotPresent(component).nonLocalizedLabel = pkg;
    // The filter accepts a plain-text ACTION_SEND in the default category, which is what the
    // chooser lists.
    IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    try {
      filter.addDataType("text/plain");
    } catch (IntentFilter.MalformedMimeTypeException e) {
      // addDataType only fails on a malformed type, so a failure here is turned into a test error.
      throw new AssertionError(e);
    }
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .addIntentFilterForActivity(component, filter);
  }

  private static void writeHistory(String... picks) throws Exception {
    FileOutputStream out = RuntimeEnvironment.getApplication()
        .openFileOutput("shareactivity_picker", Context.MODE_PRIVATE);
    // Overwrites the whole file. The assertions below read new picks at the end, at index 2 and
    // index 14.
    out.write(new JSONArray(java.util.Arrays.asList(picks)).toString().getBytes());
    out.close();
  }

  private static JSONArray history() throws Exception {
    FileInputStream in = RuntimeEnvironment.getApplication().openFileInput("shareactivity_picker");
    // Reads the file in one call, with a buffer sized by available().
    byte[] bytes = new byte[in.available()];
    in.read(bytes);
    in.close();
    return new JSONArray(new String(bytes));
  }

  /** The chooser as the joke's Share button starts it. */
  private static ShareActivity chooserFromDetails(BlurbDetailsActivity details) {
    // Share sits behind the more button. The chooser is started for a result, so its intent comes
    // from the for-result list and is then started by hand.
    details.findViewById(com.appspot.swisscodemonkeys.R.id.more_button).performClick();
    Intent intent = shadowOf(details).getNextStartedActivityForResult().intent;
    return BlurbDetailsTest.start(ShareActivity.class, intent);
  }

  private static int positionOf(ListView list, String pkg) {
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      Object item = list.getAdapter().getItem(i);
      // Adapter items that are not a ShareTarget are skipped. A package that is not listed fails
      // the test.
      if (item instanceof ShareTarget && ((ShareTarget) item).getPackageName().equals(pkg)) {
        return i;
      }
    }
    throw new AssertionError(pkg + " not listed");
  }

  private static void pick(ShareActivity chooser, String pkg) {
    ListView list = (ListView) chooser.findViewById(scm.R.id.target_list);
    int position = positionOf(list, pkg);
    // Builds the row view and clicks it the way the ListView would, passing the position as the id
    // as well. Idling then runs the chooser's posted work.
    list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void shareListsTextAppsByPickHistoryAndSendsTheJokeWithItsLink() throws Exception {
    writeHistory(NOTES, NOTES);
    BlurbDetailsActivity details = BlurbDetailsTest.open(BlurbDetailsTest.serverJoke(1005), null);
    waitForDetails(details);
    ShareActivity chooser = chooserFromDetails(details);
    ListView list = (ListView) chooser.findViewById(scm.R.id.target_list);
    // Two picks put the notes app ahead of Twitter's fixed weight of one.
    assertTrue(positionOf(list, NOTES) < positionOf(list, TWITTER));

    pick(chooser, NOTES);
    Intent sent = shadowOf(chooser).getNextStartedActivity();
    assertEquals(NOTES, sent.getPackage());
    String text = sent.getStringExtra(Intent.EXTRA_TEXT);
    assertTrue(text, text.startsWith(BlurbDetailsTest.server().store.find(1005).text));
    // With the share settings left empty, the defaults give the subject and the footer.
    assertTrue(text, text.endsWith("\n\nShared from Funny Jokes: http://share.example/joke/1005"));
    assertEquals("A joke for you", sent.getStringExtra(Intent.EXTRA_SUBJECT));
    assertTrue(chooser.isFinishing());
    // Two seeded picks plus this one, so the new pick is appended at index 2.
    assertEquals(NOTES, history().getString(2));
    // The last tracked event must be a SHARE for joke 1005. eventField reads field 1 as the type
    // number and field 2 as the joke id.
    Ratings$JokeEvent last = EventTracker.getInstance(chooser).events.getLast();
    assertEquals(Ratings$JokeEventType.SHARE,
        Ratings$JokeEventType.forNumber((int) BlurbDetailsTest.eventField(last, 1)));
    assertEquals(1005, BlurbDetailsTest.eventField(last, 2));

    // A second share from the same page, picking the TWITTER package. Its text is the joke and the
    // link joined by one space, without the footer.
    ShareActivity again = chooserFromDetails(details);
    pick(again, TWITTER);
    Intent tweet = shadowOf(again).getNextStartedActivity();
    assertEquals(BlurbDetailsTest.server().store.find(1005).text + " http://share.example/joke/1005",
        tweet.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void aFullPickHistoryStillRecordsTheNewPick() throws Exception {
    // Fifteen entries. After one more pick the file still holds 15 with the new pick last, so one
    // entry has been dropped to make room.
    writeHistory(NOTES, NOTES, NOTES, NOTES, NOTES, NOTES, NOTES, NOTES, NOTES, NOTES, NOTES,
        NOTES, NOTES, NOTES, NOTES);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class);
    // Wraps a plain-text send in EXTRA_INTENT, which is how the chooser gets the intent it
    // forwards.
    intent.putExtra(Intent.EXTRA_INTENT,
        new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hi"));
    pick(BlurbDetailsTest.start(ShareActivity.class, intent), TWITTER);
    JSONArray picks = history();
    assertEquals(15, picks.length());
    assertEquals(TWITTER, picks.getString(14));
  }

  @Test
  public void attributionLinkCanBeTapped() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class);
    intent.putExtra(Intent.EXTRA_INTENT,
        new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hi"));
    intent.putExtra("attribution_url", "http://share.example/joke/1");
    ShareActivity chooser = BlurbDetailsTest.start(ShareActivity.class, intent);
    TextView attribution = (TextView) chooser.findViewById(scm.R.id.attribution);
    // Without LinkMovementMethod the clickable spans in the text would receive no taps.
    assertTrue(attribution.getMovementMethod() instanceof LinkMovementMethod);
    ClickableSpan[] spans = ((Spanned) attribution.getText())
        .getSpans(0, attribution.getText().length(), ClickableSpan.class);
    // Clicks the first clickable span directly. The attribution URL must end up on the clipboard.
    spans[0].onClick(attribution);
    ClipboardManager clipboard =
        (ClipboardManager) chooser.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("http://share.example/joke/1",
        clipboard.getPrimaryClip().getItemAt(0).getText().toString());
  }

  @Test
  public void aShareIntentWithoutATypeOpensTheChooserWithoutAPreview() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class);
    intent.putExtra(Intent.EXTRA_INTENT,
        new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "hi"));
    ShareActivity chooser = BlurbDetailsTest.start(ShareActivity.class, intent);
    assertEquals(View.GONE, chooser.findViewById(scm.R.id.preview_image).getVisibility());
  }

  private static void waitForDetails(final BlurbDetailsActivity details) throws Exception {
    waitFor(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        // blurbDetails is only set once the joke's details have loaded.
        return details.blurbView.blurbDetails != null;
      }
    });
  }
}
