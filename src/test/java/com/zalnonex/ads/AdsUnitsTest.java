package com.zalnonex.ads;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.gms.ads.AdFill;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class AdsUnitsTest {

  @Test
  public void interstitialShowsAtTheSetPaceAndFollowsTheServerSwitch() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    Interstitials.setEnabled(true);
    int shown = AdFill.interstitialsShown;

    InterstitialData first = Interstitials.getInterstitial(activity);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(Interstitials.show(activity, first));
    assertEquals(shown + 1, AdFill.interstitialsShown);

    // within the 60-second pause a second one waits
    InterstitialData second = Interstitials.getInterstitial(activity);
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(Interstitials.show(activity, second));
    assertEquals(shown + 1, AdFill.interstitialsShown);

    // the server's ads switch turns them off
    Interstitials.setEnabled(false);
    assertNull(Interstitials.getInterstitial(activity));
    Interstitials.setEnabled(true);
  }

  @Test
  public void iconAdShowsAPromotionAndOpensItsMarketLink() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("scm_promotions",
        "{\"apps\":[{\"pkg\":\"at/puzzle\",\"name\":\"Puzzle\",\"img\":\"http://127.0.0.1:1/p.png\"}]}").commit();
    AppPromotions.getInstance(activity).loadPromotions();

    IconAdUnit unit = new IconAdUnit(activity);
    assertEquals(View.VISIBLE, unit.getVisibility());
    assertEquals(1, unit.getChildCount());
    unit.performClick();
    Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertTrue(opened.getDataString(), opened.getDataString().startsWith("market://details?id=com.zalnonex.puzzle&referrer="));
    assertTrue(opened.getDataString().contains("utm_campaign%3Diconad"));

    // once the promoted app is installed there is nothing to show
    PackageInfo installed = new PackageInfo();
    installed.packageName = "com.zalnonex.puzzle";
    shadowOf(activity.getPackageManager()).installPackage(installed);
    IconAdUnit none = new IconAdUnit(activity);
    assertEquals(View.GONE, none.getVisibility());
    assertEquals(0, none.getChildCount());
  }
}
