/*
 * Runs Robolectric tests of the ad units under StartTestApp: the pace of interstitials and their
 * on/off switch, a store purchase that removes the banner from a joke's details screen, and an
 * icon ad built from saved promotions. The interstitial switch and the AdFill counter are static,
 * so the first test reads the counter relative to its starting value and turns the switch back on
 * before it returns. The banner test goes through RatingsService and the test server's account for
 * the current user.
 */
package com.zalnonex.ads;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$StoreRequest;
import com.appspot.swisscodemonkeys.client.Ratings$StoreResponse;
import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.pickup.AdBannerLayout;
import com.appspot.swisscodemonkeys.pickup.BlurbDetailsActivity;
import com.google.android.gms.ads.AdFill;

import common.AdRequestInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class AdsUnitsTest {

  @Test
  public void interstitialShowsAtTheSetPaceAndFollowsTheServerSwitch() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    Interstitials.setEnabled(true);
    // The counter is static, so it is captured here and later checks compare against this starting
    // value.
    int shown = AdFill.interstitialsShown;

    InterstitialData first = Interstitials.getInterstitial(activity);
    // Runs the tasks queued on the main looper, so anything getInterstitial posted has finished
    // before show is called.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(Interstitials.show(activity, first));
    assertEquals(shown + 1, AdFill.interstitialsShown);

    // within the 60-second pause a second one waits
    InterstitialData second = Interstitials.getInterstitial(activity);
    shadowOf(Looper.getMainLooper()).idle();
    // show returns false and the counter stays at shown + 1.
    assertFalse(Interstitials.show(activity, second));
    assertEquals(shown + 1, AdFill.interstitialsShown);

    // the server's ads switch turns them off
    Interstitials.setEnabled(false);
    // With the switch off, getInterstitial returns null instead of an interstitial.
    assertNull(Interstitials.getInterstitial(activity));
    // Turns the static switch back on so later tests start with interstitials enabled.
    Interstitials.setEnabled(true);
  }

  @Test
  public void boughtNoAdsItemTurnsTheDetailsBannerOff() throws Exception {
    // Sets a balance of 300 on the current user's account on the test server before the purchase
    // is made.
    StartTestApp.server.storeHandlers.account(
        AdRequestInfo.getInstance(RuntimeEnvironment.getApplication()).user.name).balance = 300;
    // Before the purchase, the details screen still has its banner.
    assertNotNull(detailsBanner());
    Ratings$StoreRequest buy =
        Ratings$StoreRequest.newBuilder().setQuery("no-ads-30").setTimestamp(300).build();
    // get() blocks until the server's reply arrives, and its success flag confirms the purchase.
    assertTrue(RatingsService.getInstance().sendRequest(buy, "StoreRequest",
        Ratings$StoreResponse.getDefaultInstance()).get().success);
    // A details screen opened after the purchase has no view with the banner id, so findViewById
    // returns null.
    assertNull(detailsBanner());
  }

  /** The banner of a joke's details screen, opened after a request that brings the ads switch. */
  private static View detailsBanner() throws Exception {
    // Fetches joke 1001 and takes the first element of the result pair, the joke itself.
    Ratings$Blurb joke = RatingsService.getInstance().fetchJokeDetails(1001).get().first;
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlurbDetailsActivity.class)
        .putExtra("blurb", joke.toByteArray());
    // setup runs the activity through its creation lifecycle, so the banner is already added or
    // left out when the view is looked up.
    return Robolectric.buildActivity(BlurbDetailsActivity.class, intent).setup().get()
        .findViewById(AdBannerLayout.AD_VIEW_ID);
  }

  @Test
  public void iconAdShowsAPromotionAndOpensItsMarketLink() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // Saves a promotions JSON with a single app under "scm_promotions", and commit writes it
    // synchronously so loadPromotions sees it.
    PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("scm_promotions",
        "{\"apps\":[{\"pkg\":\"at/puzzle\",\"name\":\"Puzzle\",\"img\":\"http://127.0.0.1:1/p.png\"}]}").commit();
    AppPromotions.getInstance(activity).loadPromotions();

    IconAdUnit unit = new IconAdUnit(activity);
    assertEquals(View.VISIBLE, unit.getVisibility());
    assertEquals(1, unit.getChildCount());
    // The click starts an activity, and the application shadow records its intent for the next
    // line.
    unit.performClick();
    Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    // The failure message is the full URI, and the package id in it comes from the promotion's pkg
    // value.
    assertTrue(opened.getDataString(), opened.getDataString().startsWith("market://details?id=com.zalnonex.puzzle&referrer="));
    // The campaign appears URL-encoded inside the referrer value, with %3D standing for '='.
    assertTrue(opened.getDataString().contains("utm_campaign%3Diconad"));

    // once the promoted app is installed there is nothing to show
    PackageInfo installed = new PackageInfo();
    installed.packageName = "com.zalnonex.puzzle";
    // After the shadow package manager reports the package as installed, a new unit has no
    // promotion left to show, so it hides itself and adds no child.
    shadowOf(activity.getPackageManager()).installPackage(installed);
    IconAdUnit none = new IconAdUnit(activity);
    assertEquals(View.GONE, none.getVisibility());
    assertEquals(0, none.getChildCount());
  }
}
