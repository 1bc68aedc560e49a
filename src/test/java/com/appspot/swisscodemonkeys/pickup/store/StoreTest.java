/*
 * Runs the in-app store activity under Robolectric against the store handlers of the server that
 * StartTestApp starts in the same JVM. It covers the credits page and buying credits, buying items
 * with credits, and arranging owned badges on the profile. openStore opens StoreActivity and keeps
 * its controller so closeStore can tear it down, and pages are found through the pager adapter.
 * Server state is seeded and checked directly with serverCall, which hands serialized
 * StoreRequests to storeHandlers under this install's user name. Billing exists only after
 * registerBilling binds a BillingServiceStandIn; without it the credit offers fail to load.
 * Loading runs in the background, so most steps wait with waitUntil.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.vending.billing.BillingServiceStandIn;
import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$StoreItem;
import com.appspot.swisscodemonkeys.client.Ratings$StoreRequest;
import com.appspot.swisscodemonkeys.client.Ratings$StoreResponse;
import com.appspot.swisscodemonkeys.client.Ratings$StoreTransaction;

import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import com.appspot.swisscodemonkeys.jokes.StartTestApp;

import common.AdRequestInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The store's jobs against the stand-in server, in the same JVM. Each test is a fresh install (a
 * new install name), so it starts with a fresh store account: 100 credits, nothing owned.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class StoreTest {
  /**
   * Set when a test opens the store, so the store can be closed after the test.
   */
  private ActivityController<StoreActivity> controller;
  /**
   * Set only by registerBilling. The purchase test uses it to prepare a payment and to list
   * purchases afterwards.
   */
  private BillingServiceStandIn billing;

  @After
  public void closeStore() {
    if (controller != null) {
      // Null when the test never opened the store. Otherwise the remaining lifecycle steps run so
      // the activity ends destroyed.
      controller.pause().stop().destroy();
    }
  }

  // --- credits ---

  @Test
  public void creditsPageShowsBalanceOffersAndHistory_transactionOpensDetails() throws Exception {
    // Bought on the server before the store opens, so the page loads a balance of 100 - 20 = 80
    // and a transaction of -20.
    serverBuy("smile", 20);
    registerBilling();
    StoreActivity activity = openStore();
    // Switches the pager to index 2. The fragment itself is found by type, not by index.
    final StoreCreditsFragment credits = showPage(activity, 2, StoreCreditsFragment.class);

    waitUntil("offers and balance", new Callable<Boolean>() {
      public Boolean call() {
        return offerButtons(credits).size() == 2 && balance(credits).equals("My credits: 80");
      }
    });
    assertEquals("Buy for $4.99", offerButtons(credits).get(0).getText().toString());
    ListView list = (ListView) credits.getView().findViewById(R.id.list);
    // Position 0 is the balance header (see balance), so position 1 is the first transaction, here
    // the purchase of 20.
    Ratings$StoreTransaction transaction = (Ratings$StoreTransaction) list.getAdapter().getItem(1);
    assertEquals(-20, transaction.type);

    // Clicking the transaction row opens the details of the item it bought, by name.
    list.performItemClick(null, 1, 1);
    Intent details = shadowOf(activity).getNextStartedActivity();
    BadgeDetailsActivity detailsActivity =
        Robolectric.buildActivity(BadgeDetailsActivity.class, details).setup().get();
    assertEquals("Bought Smiley", detailsActivity.nameView.getText().toString());
  }

  @Test
  public void creditsWithoutPlayBilling_offersCannotBeHad() throws Exception {
    StoreActivity activity = openStore();
    final StoreCreditsFragment credits = showPage(activity, 2, StoreCreditsFragment.class);

    waitUntil("offers failed", new Callable<Boolean>() {
      public Boolean call() {
        // Without billing, the offers container holds a single text view with the error, yet the
        // balance still loads from the server.
        return credits.offersContainer.getChildAt(0) instanceof TextView
            && ((TextView) credits.offersContainer.getChildAt(0)).getText().toString()
                .equals("The credit offers could not be loaded.")
            && balance(credits).equals("My credits: 100");
      }
    });
    assertTrue(offerButtons(credits).isEmpty());
  }

  @Test
  public void buyCreditsUnpaid_addsNothing() throws Exception {
    registerBilling();
    StoreActivity activity = openStore();
    final StoreCreditsFragment credits = showPage(activity, 2, StoreCreditsFragment.class);
    waitForOffersAndToken(activity, credits);

    // No payment was prepared, so the click starts no purchase flow and the balance stays at 100
    // on the server and on the page.
    offerButtons(credits).get(0).performClick();
    idle();

    assertNull(shadowOf(activity).getLastIntentSenderRequest());
    assertEquals(100, serverBalance());
    assertEquals("My credits: 100", balance(credits));
  }

  @Test
  public void buyCreditsPaidByTest_validatedConsumedAndBalanceGrows() throws Exception {
    registerBilling();
    final StoreActivity activity = openStore();
    final StoreCreditsFragment credits = showPage(activity, 2, StoreCreditsFragment.class);
    waitForOffersAndToken(activity, credits);

    // Purchase data as billing returns it. developerPayload must carry the store's current
    // transaction token, which waitForOffersAndToken made sure is fresh.
    String data = new JSONObject().put("orderId", "order-1")
        .put("packageName", activity.getPackageName()).put("productId", "credits_500")
        .put("purchaseTime", 1000L).put("purchaseState", 0)
        .put("developerPayload", activity.storeModel.transactionToken.get())
        .put("purchaseToken", "token-1").toString();
    // Makes the billing service pay the next purchase with this data and its signature.
    billing.payNextPurchase(data, sign(data));
    offerButtons(credits).get(0).performClick();
    ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
    assertNotNull(request);

    // Delivers the purchase result the way the purchase flow would, with response code 0 and the
    // same signed data. The store then has to validate it with the server and consume it.
    Intent result = new Intent();
    result.putExtra("RESPONSE_CODE", 0);
    result.putExtra("INAPP_PURCHASE_DATA", data);
    result.putExtra("INAPP_DATA_SIGNATURE", sign(data));
    activity.onActivityResult(request.requestCode, Activity.RESULT_OK, result);

    waitUntil("credits added and purchase consumed", new Callable<Boolean>() {
      public Boolean call() throws Exception {
        // 100 + 500 = 600, and the purchase must have left the owned list, which shows it was
        // consumed.
        return balance(credits).equals("My credits: 600")
            && billing.getPurchases(3, activity.getPackageName(), "inapp", null)
                .getStringArrayList("INAPP_PURCHASE_DATA_LIST").isEmpty();
      }
    });
    assertEquals(600, serverBalance());
    assertEquals("500 credits were added to your account.", popupText());
  }

  // --- items ---

  @Test
  public void browseAndBuyItemWithCredits_balanceDropsAndItemOwned() throws Exception {
    final StoreActivity activity = openStore();
    final StoreBrowseFragment browse = page(activity, StoreBrowseFragment.class);
    // Nothing owned yet, so the store opens on the browse page.
    waitUntil("items listed", new Callable<Boolean>() {
      public Boolean call() {
        // With nothing owned the store moves itself to page 1, browse. Six items must be listed
        // and the balance loaded.
        return activity.pager.getCurrentItem() == 1 && browseList(browse).getAdapter().getCount() == 6
            && activity.storeModel.creditBalance.hasValue();
      }
    });
    ListView list = browseList(browse);
    // Row 1 is the clown item, listed at 50 credits.
    View row = list.getAdapter().getView(1, null, list);
    assertEquals("Clown", ((TextView) row.findViewById(R.id.badge_name)).getText().toString());
    assertEquals("Price: 50 credits", ((TextView) row.findViewById(R.id.badge_blurb)).getText().toString());

    row.performClick();
    ShadowActivity.IntentForResult buy = shadowOf(activity).getNextStartedActivityForResult();
    BadgeDetailsActivity details =
        Robolectric.buildActivity(BadgeDetailsActivity.class, buy.intent).setup().get();
    assertEquals("Buy", details.actionButton.getText().toString());
    details.actionButton.performClick();
    // Hands the details activity's result back to the store, as the system would when that
    // activity finishes.
    shadowOf(activity).receiveResult(buy.intent, shadowOf(details).getResultCode(),
        shadowOf(details).getResultIntent());

    waitUntil("bought", new Callable<Boolean>() {
      public Boolean call() {
        // 100 - 50 = 50, and the clown entry of promoMap must now have free set.
        return activity.storeModel.creditBalance.get() == 50
            && activity.storeModel.promoMap.get().get("clown").free;
      }
    });
    assertEquals(50, serverBalance());
    assertEquals("Done!", popupText());
  }

  @Test
  public void openedToBuyOneItem_showsItsBuyScreen() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class)
        .putExtra("buy_item", "no-ads-30");
    // Opened with buy_item, the store starts that item's buy screen by itself. The wait polls for
    // that start.
    controller = Robolectric.buildActivity(StoreActivity.class, intent).setup();
    final StoreActivity activity = controller.get();
    waitUntil("buy screen started", new Callable<Boolean>() {
      public Boolean call() {
        return shadowOf(activity).peekNextStartedActivityForResult() != null;
      }
    });
    Intent buy = shadowOf(activity).getNextStartedActivityForResult().intent;
    BadgeDetailsActivity details = Robolectric.buildActivity(BadgeDetailsActivity.class, buy).setup().get();
    assertEquals("No ads for 30 days", details.titleView.getText().toString());
    assertEquals("Get credits", details.actionButton.getText().toString());
    // With the 100 credits of a new account, the screen asks for 200 more and offers getting
    // credits instead of buying.
    assertEquals("You need 200 more credits", details.statusView.getText().toString());
  }

  @Test
  public void buyItemWithTooFewCredits_refusedWithServersReason() throws Exception {
    final StoreActivity activity = openStore();
    StoreBrowseFragment browse = page(activity, StoreBrowseFragment.class);
    waitUntil("items and balance loaded", new Callable<Boolean>() {
      public Boolean call() {
        return activity.storeModel.promoMap.hasValue() && activity.storeModel.creditBalance.hasValue();
      }
    });
    // Spent elsewhere meanwhile: the page still shows 100 credits, the server has 50.
    serverBuy("clown", 50);

    Intent result = new Intent().putExtra("item_id", "star").putExtra("action", "buy");
    // Calls the browse page's result handler directly, as if the details screen had returned a buy
    // of star.
    browse.onActivityResult(StoreBrowseFragment.REQUEST_BUY, Activity.RESULT_OK, result);

    waitUntil("refused", new Callable<Boolean>() {
      public Boolean call() {
        return "You don't have enough credits.".equals(popupText());
      }
    });
    // After the refusal, the store reloads the balance and must show the server's 50.
    waitUntil("balance from the server", new Callable<Boolean>() {
      public Boolean call() {
        return activity.storeModel.creditBalance.get() == 50;
      }
    });
    // star must still not be free, so nothing was bought.
    assertFalse(activity.storeModel.promoMap.get().get("star").free);
    assertEquals(50, serverBalance());
  }

  // --- badges ---

  @Test
  public void arrangeBadgesOnProfile_savedToServerAndShown_badgeOpensDetails() throws Exception {
    // Two items owned, yet the grid below expects one row. Each row holds several badges, read
    // with getChildAt.
    serverBuy("smile", 20);
    serverBuy("clown", 50);
    final StoreActivity activity = openStore();
    final MyBadgesFragment badges = page(activity, MyBadgesFragment.class);
    final ListView grid = (ListView) badges.getView().findViewById(R.id.badges_grid);
    waitUntil("owned badges", new Callable<Boolean>() {
      public Boolean call() {
        return grid.getAdapter().getCount() == 1;
      }
    });

    // A badge of the grid opens its details, which put it on the profile.
    ViewGroup row = (ViewGroup) grid.getAdapter().getView(0, null, grid);
    BadgeView smile = (BadgeView) row.getChildAt(0);
    assertEquals("smile", smile.badge.getItemId());
    smile.performClick();
    ShadowActivity.IntentForResult inventory = shadowOf(activity).getNextStartedActivityForResult();
    BadgeDetailsActivity details =
        Robolectric.buildActivity(BadgeDetailsActivity.class, inventory.intent).setup().get();
    assertEquals("Smiley", details.titleView.getText().toString());
    assertEquals("Add to profile", details.actionButton.getText().toString());
    details.actionButton.performClick();
    shadowOf(activity).receiveResult(inventory.intent, shadowOf(details).getResultCode(),
        shadowOf(details).getResultIntent());
    waitUntil("first badge saved", new Callable<Boolean>() {
      public Boolean call() throws Exception {
        // Also waits until the store has stopped reloading the user's items, before the next
        // change starts.
        return serverProfile().equals(Arrays.asList("smile")) && !activity.storeLoader.loadingUserItems;
      }
    });
    // The second badge goes through the fragment's result handler directly, with the extras a
    // details screen returns.
    badges.onActivityResult(MyBadgesFragment.REQUEST_INVENTORY, Activity.RESULT_OK,
        new Intent().putExtra("item_id", "clown").putExtra("action", "to_profile"));
    waitUntil("saved", new Callable<Boolean>() {
      public Boolean call() throws Exception {
        return serverProfile().equals(Arrays.asList("smile", "clown"))
            && !activity.storeLoader.loadingUserItems;
      }
    });

    // Dragging the first badge onto the second slot swaps them.
    final BadgesOnProfileView profile =
        (BadgesOnProfileView) badges.getView().findViewById(R.id.badges_on_profile);
    // Dragging the badge in slot 0 onto slot 1 swaps the two badges, and the new order must reach
    // the server.
    drag(profile, 0, 1);
    waitUntil("arranged and saved", new Callable<Boolean>() {
      public Boolean call() throws Exception {
        return serverProfile().equals(Arrays.asList("clown", "smile"));
      }
    });
    assertEquals("clown", ((BadgeView) profile.getChildAt(0)).badge.getItemId());
    assertEquals("smile", ((BadgeView) profile.getChildAt(1)).badge.getItemId());
    // Slot 3, after the two badges, must show as locked.
    assertTrue(((BadgeView) profile.getChildAt(3)).isLocked());
  }

  // --- helpers ---

  private StoreActivity openStore() {
    controller = Robolectric.buildActivity(StoreActivity.class).setup();
    return controller.get();
  }

  private <T extends Fragment> T showPage(final StoreActivity activity, int index, Class<T> type) {
    // Once the items are loaded the store may switch to the browse page by itself.
    waitUntil("items loaded", new Callable<Boolean>() {
      public Boolean call() {
        return activity.storeModel.items.hasValue();
      }
    });
    // Passing false moves to the page without scrolling. Idling lets the page's view be created.
    activity.pager.setCurrentItem(index, false);
    idle();
    return page(activity, type);
  }

  private static <T extends Fragment> T page(StoreActivity activity, Class<T> type) {
    // Searches every fragment the adapter holds, so a page is found whether or not it is current.
    // A missing type fails the test.
    for (Fragment f : activity.pagerAdapter.getFragments()) {
      if (type.isInstance(f)) {
        return type.cast(f);
      }
    }
    throw new AssertionError("no page " + type);
  }

  private static ListView browseList(StoreBrowseFragment browse) {
    return (ListView) browse.getView().findViewById(R.id.list);
  }

  private static String balance(StoreCreditsFragment credits) {
    ListView list = (ListView) credits.getView().findViewById(R.id.list);
    // The balance is in the list's header at position 0, built fresh with getView on each call.
    View header = list.getAdapter().getView(0, null, list);
    return ((TextView) header.findViewById(R.id.balance)).getText().toString();
  }

  private static List<Button> offerButtons(StoreCreditsFragment credits) {
    List<Button> buttons = new ArrayList<Button>();
    LinearLayout container = credits.offersContainer;
    for (int i = 0; i < container.getChildCount(); i++) {
      // Offers come in LinearLayout rows. Anything else, such as the error text view, adds no
      // buttons.
      if (container.getChildAt(i) instanceof LinearLayout) {
        LinearLayout row = (LinearLayout) container.getChildAt(i);
        for (int j = 0; j < row.getChildCount(); j++) {
          buttons.add((Button) row.getChildAt(j).findViewById(R.id.buy_button));
        }
      }
    }
    return buttons;
  }

  private void waitForOffersAndToken(final StoreActivity activity, final StoreCreditsFragment credits) {
    waitUntil("offers, balance and token", new Callable<Boolean>() {
      public Boolean call() {
        // A fresh token is needed because the purchase data must carry it as developerPayload.
        return offerButtons(credits).size() == 2 && balance(credits).equals("My credits: 100")
            && activity.storeModel.transactionToken.isFresh();
      }
    });
  }

  private static String popupText() {
    // Reads the app's latest popup, or returns null when none was shown. Its content is either a
    // bare TextView or a layout holding wallet_popup_text.
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    if (popup == null) {
      return null;
    }
    View content = popup.getContentView();
    TextView text = content instanceof TextView
        ? (TextView) content : (TextView) content.findViewById(R.id.wallet_popup_text);
    return text.getText().toString();
  }

  /** Play's billing service, as the stand-in: it offers two credit packs. */
  private void registerBilling() {
    Application app = RuntimeEnvironment.getApplication();
    billing = new BillingServiceStandIn(app);
    billing.prices.put("credits_500", "$4.99");
    billing.prices.put("credits_1000", "$8.99");
    // Makes the billing bind intent resolve and connect to this object, so the store's bindService
    // reaches it.
    Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND");
    bind.setPackage("com.android.vending");
    ResolveInfo info = new ResolveInfo();
    info.serviceInfo = new ServiceInfo();
    info.serviceInfo.packageName = "com.android.vending";
    info.serviceInfo.name = "InAppBillingService";
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
        new ComponentName("com.android.vending", "InAppBillingService"), billing);
  }

  /** Signs purchase data with the private half of R.string.iab_key, as Play would. */
  private static String sign(String data) throws Exception {
    // The key is Base64 PKCS#8 text next to this class. Scanner with the \A delimiter reads the
    // whole stream as one token.
    InputStream in = StoreTest.class.getResourceAsStream("iab_test_private_key.txt");
    String key = new Scanner(in, "UTF-8").useDelimiter("\\A").next().trim();
    PrivateKey privateKey = KeyFactory.getInstance("RSA")
        .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(key)));
    // SHA1withRSA over the UTF-8 bytes, Base64-encoded, the form sent as INAPP_DATA_SIGNATURE.
    Signature signature = Signature.getInstance("SHA1withRSA");
    signature.initSign(privateKey);
    signature.update(data.getBytes("UTF-8"));
    return Base64.getEncoder().encodeToString(signature.sign());
  }

  private static Ratings$StoreResponse serverCall(Ratings$StoreRequest request) throws Exception {
    // Calls the handler in the same process with the serialized request and this install's user
    // name, then parses the reply.
    return Ratings$StoreResponse.PARSER.parseFrom(
        StartTestApp.server.storeHandlers.handle(request.toByteArray(), userName()));
  }

  private static String userName() {
    return AdRequestInfo.getInstance(RuntimeEnvironment.getApplication()).user.name;
  }

  /** Buys an item on the server, as if from another device. */
  private static void serverBuy(String itemId, int price) throws Exception {
    // The query field carries the item id and the timestamp field carries the price. The test
    // fails unless the server reports success.
    assertTrue(serverCall(Ratings$StoreRequest.newBuilder().setQuery(itemId).setTimestamp(price)
        .build()).success);
  }

  private static int serverBalance() throws Exception {
    // A request with owned set returns the account's balance.
    return serverCall(Ratings$StoreRequest.newBuilder().setOwned(true).build()).balance;
  }

  private static List<String> serverProfile() throws Exception {
    List<String> ids = new ArrayList<String>();
    // Parses each serialized profile item and keeps only its id, in the order the handler returns
    // them, which the tests compare to the expected slot order.
    for (byte[] item : StartTestApp.server.storeHandlers.profileItems(userName())) {
      ids.add(Ratings$StoreItem.parseFrom(item).getItemId());
    }
    return ids;
  }

  /** Drags the badge in one slot of the profile row onto another. */
  private static void drag(BadgesOnProfileView profile, int from, int to) {
    // Measures and lays out the row at 500 by 100 so the children have positions. Touches go to
    // the centres of the two slots, at y = 50.
    profile.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
    profile.layout(0, 0, 500, 100);
    float fromX = profile.getChildAt(from).getLeft() + profile.getChildAt(from).getWidth() / 2f;
    float toX = profile.getChildAt(to).getLeft() + profile.getChildAt(to).getWidth() / 2f;
    long t = SystemClock.uptimeMillis();
    // Down on the source slot, two moves to the target, then up there, 10 ms apart.
    profile.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 50, 0));
    profile.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, 50, 0));
    profile.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, 50, 0));
    profile.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, toX, 50, 0));
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void waitUntil(String what, Callable<Boolean> condition) {
    // Polls for up to 15 seconds, idling the main looper and sleeping 20 ms each round. An
    // exception from the condition counts as not yet, and the last one is attached to the timeout
    // error.
    long end = System.currentTimeMillis() + 15000;
    Exception last = null;
    while (System.currentTimeMillis() < end) {
      idle();
      try {
        if (condition.call()) {
          return;
        }
      } catch (Exception e) {
        // Not there yet (e.g. a view not made yet).
        last = e;
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        // An interrupt ends the wait as a test failure.
        throw new AssertionError(e);
      }
    }
    throw new AssertionError("timed out waiting for: " + what, last);
  }
}
