/*
 * Drives the ad view SCMView through the banner layout. Provider and refresh settings are written
 * as JSON strings into the default shared preferences, the layout is shown, and the test polls the
 * view's children while its timer and fetch threads run. A mediation config should end with an
 * AdView for the configured unit, which a new one later replaces. An unparsable config should show
 * nothing and leave a FallbackProvider cached under the preference key.
 */
package ads;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.pickup.AdBannerLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class SCMViewTest {
  private ActivityController<Activity> controller;

  @Before
  public void setUp() {
    // The provider cache is static, so without this an earlier test's parsed provider for the same
    // key would still be there.
    SCMView.providerCache.clear();
    controller = Robolectric.buildActivity(Activity.class).setup();
  }

  private SCMView show(String providerConfig, String settings) {
    Activity activity = controller.get();
    // Written before the layout is built, so the view reads these values when it starts.
    PreferenceManager.getDefaultSharedPreferences(activity).edit()
        .putString("scmpconf", providerConfig).putString("scmset", settings).commit();
    activity.setContentView(AdBannerLayout.wrapWithAd(activity, new TextView(activity)));
    controller.windowFocusChanged(true);
    return (SCMView) activity.findViewById(AdBannerLayout.AD_VIEW_ID);
  }

  /** Runs the main looper while the view's timer and fetch threads work. */
  private static void waitFor(SCMView view, View notThis) throws InterruptedException {
    // Up to 100 rounds with 50 ms sleeps, about five seconds; on timeout it returns silently and
    // the caller's assertions report the failure.
    for (int i = 0; i < 100; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      // Done when the newest child is not notThis and has content of its own; the cast assumes
      // each child is a ViewGroup, as AdView is.
      if (view.getChildCount() > 0 && view.getChildAt(view.getChildCount() - 1) != notThis
          && ((ViewGroup) view.getChildAt(view.getChildCount() - 1)).getChildCount() > 0) {
        return;
      }
      Thread.sleep(50);
    }
  }

  @Test
  public void mediationConfigShowsTheBannerAndRefreshesIt() throws Exception {
    SCMView view = show("{\"type\":\"Multi\",\"providers\":[{\"type\":\"nothing\"},"
        + "{\"type\":\"mediation\",\"unit\":\"test-unit\"}]}", "{\"refresh\":0}");
    waitFor(view, null);
    View first = view.getChildAt(0);
    assertTrue(first instanceof AdView);
    assertEquals("test-unit", ((AdView) first).getAdUnitId());

    // the 3-second timer fetches the next ad, which slides in over the old one
    Thread.sleep(3100);
    waitFor(view, first);
    View last = view.getChildAt(view.getChildCount() - 1);
    assertTrue(last instanceof AdView);
    assertNotSame(first, last);
  }

  @Test
  public void badConfigShowsNothing() throws Exception {
    SCMView view = show("{not json", "{\"refresh\":30}");
    // With no child ever added, waitFor runs all its rounds, so the assertion comes after several
    // seconds in which nothing appeared.
    Thread.sleep(500);
    waitFor(view, null);
    assertEquals(0, view.getChildCount());
    assertTrue(SCMView.providerCache.get("scmpconf") instanceof FallbackProvider);
  }
}
