package com.appspot.swisscodemonkeys.gcm;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import common.AdRequestInfo;
import jokesserver.AdsHandlers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class GcmRegistrationTest {

  /** The name the app's requests carry. */
  private static String user() {
    // The name the server files the registration under.
    return AdRequestInfo.getInstance(RuntimeEnvironment.getApplication()).user.name;
  }

  /** Waits for the register task (server call) to store its outcome. */
  private static String awaitId(GcmRegistrar registrar, String notThis, boolean wantNull) throws InterruptedException {
    // Up to 100 rounds of 50 ms, about 5 s; after that the stored value is returned, so a timeout
    // fails an assert rather than hanging.
    for (int i = 0; i < 100; i++) {
      // Runs what the register task posted to the main looper.
      shadowOf(Looper.getMainLooper()).idle();
      String id = registrar.getRegistrationId();
      // With wantNull, waits for the id to go; otherwise for an id other than notThis, so a
      // renewal is not met by the old id.
      if (wantNull ? id == null : id != null && !id.equals(notThis)) {
        return id;
      }
      Thread.sleep(50);
    }
    return registrar.getRegistrationId();
  }

  @Test
  public void appStartRegistersRenewsAfterThreeDaysAndSwitchingOffUnregisters() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    GcmRegistrar registrar = GcmRegistrar.getInstance(app);

    // the app registered at start and the server keeps the id with all kinds switched on
    String first = awaitId(registrar, null, false);
    assertNotNull(first);
    AdsHandlers.Registration kept = StartTestApp.server.adsHandlers.registration(user());
    assertEquals(first, kept.registrationId);
    assertEquals(0x700000007L, kept.flags);

    // an id older than three days is renewed
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putLong("gcm_reg_key_time", System.currentTimeMillis() - 4 * 24 * 3600 * 1000L).commit();
    registrar.checkRegistration();
    String renewed = awaitId(registrar, first, false);
    assertNotEquals(first, renewed);
    assertEquals(renewed, StartTestApp.server.adsHandlers.registration(user()).registrationId);

    // push off: the id is dropped here and on the server
    registrar.setEnabled(false);
    assertNull(awaitId(registrar, null, true));
    assertNull(StartTestApp.server.adsHandlers.registration(user()));
  }
}
