/*
 * Drives the jokes settings screen under Robolectric and checks where each change lands. The joke
 * and share choices go to the default shared preferences, the notification switches reach this
 * user's registration on the test server, and the ads entry starts the store. awaitServer polls
 * the server for the registration and runs queued main-looper work between reads, because the
 * registration is sent by posted and background work rather than at the moment of the click.
 */
package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;

import com.appspot.swisscodemonkeys.jokes.JokesPreferences;
import com.appspot.swisscodemonkeys.pickup.store.StoreActivity;

import java.time.Duration;

import common.AdRequestInfo;
import jokesserver.AdsHandlers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class NotificationSettingsTest {

  /** The name the app's requests carry. */
  private static String user() {
    // Reads the same singleton the app uses to build its requests, so the name matches the key
    // under which the test server keeps the registration.
    return AdRequestInfo.getInstance(RuntimeEnvironment.getApplication()).user.name;
  }

  /** The user's registration on the server once it has the wanted flags (null: once it is gone). */
  private static AdsHandlers.Registration awaitServer(Long flags) throws InterruptedException {
    AdsHandlers.Registration registration = null;
    // Up to 100 polls 50 ms apart, about five seconds. On timeout it returns the last registration
    // seen instead of failing, so the caller's assertion reports the actual server state.
    for (int i = 0; i < 100; i++) {
      // Idling the main looper lets posted work run between polls, and the sleep below gives
      // background threads time to finish a request.
      shadowOf(Looper.getMainLooper()).idle();
      registration = StartTestApp.server.adsHandlers.registration(user());
      if (flags == null ? registration == null : registration != null && registration.flags == flags) {
        break;
      }
      Thread.sleep(50);
    }
    return registration;
  }

  @Test
  public void settingsKeepTheJokeAndShareChoicesAndSendTheNotificationSwitches() throws Exception {
    // setup() takes the activity through create, start and resume, so its preference screen exists
    // before findPreference is called.
    JokesPreferences settings = Robolectric.buildActivity(JokesPreferences.class).setup().get();
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(settings);
    ((ListPreference) settings.findPreference("truncate")).setValue("500");
    ((EditTextPreference) settings.findPreference("subject")).setText("A joke for you");
    ((EditTextPreference) settings.findPreference("footer")).setText("Sent from my phone");
    assertEquals("500", prefs.getString("truncate", null));
    assertEquals("A joke for you", prefs.getString("subject", null));
    assertEquals("Sent from my phone", prefs.getString("footer", null));

    // registered at start with every kind on; switching comments off reaches the server 3 s later
    assertNotNull(awaitServer(0x700000007L));
    settings.findPreference("pref_notify_comment").performClick(settings.getPreferenceScreen());
    // Moves the main looper's clock forward three seconds so the delayed send runs; without it the
    // server keeps the earlier flags and awaitServer times out.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(0x700000006L, awaitServer(0x700000006L).flags);

    // the master switch turns push off
    settings.findPreference("pref_enable_notifications").performClick(settings.getPreferenceScreen());
    // A null target makes awaitServer wait until the registration is gone.
    assertNull(awaitServer(null));
  }

  @Test
  public void disableAdsOpensTheStoreOnItsItem() {
    JokesPreferences settings = Robolectric.buildActivity(JokesPreferences.class).setup().get();
    settings.findPreference("disable_ads").performClick(settings.getPreferenceScreen());
    // Robolectric records the started intent on the shadow instead of launching it, so the store
    // target can be read here.
    Intent store = shadowOf(settings).getNextStartedActivity();
    assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
    assertEquals("no-ads-30", store.getStringExtra("buy_item"));
  }
}
