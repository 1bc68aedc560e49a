/*
 * Holds the in-app billing state for credit packs and moves it through StoreState. fetchOffers
 * acts on the current state: from UNINITIALIZED it creates the helper and starts setup.
 * SetupFinishedListener then calls loadOffers, and InventoryFinishedListener fills offers and
 * ownedPurchases and sets OFFERS_LOADED. A request made while a step is running fails at once. The
 * listeners read and write this model's fields directly, and destroy resets the state to
 * UNINITIALIZED, which late listener calls check first.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import common.AsyncTaskBase;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$PurchaseDetails;
import com.zalnonex.iab.ConsumeTask;
import com.zalnonex.iab.IabHelper;
import com.zalnonex.iab.Purchase;
import com.zalnonex.iab.QueryInventoryTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CreditsStoreModel {
  private static final String TAG = CreditsStoreModel.class.getSimpleName();
  static final FlowLogger LOG = new FlowLogger(TAG);

  private Context context;
  /**
   * UNINITIALIZED is both the starting state and the marker pending listeners use to detect
   * destroy().
   */
  StoreState state = StoreState.UNINITIALIZED;
  /**
   * Null before initializeAndLoad and after destroy; loadOffers, consumePurchase and
   * startPurchaseFlow dereference it, so they need a completed setup.
   */
  IabHelper iabHelper;
  /** Ordered list of all available SKUs */
  List<String> productIds;
  /** Non-null when we have valid offers */
  List<StoreOffer> offers;
  /** Contains owned purchases that have not been consumed yet */
  List<Purchase> ownedPurchases =
      new ArrayList<Purchase>();
  long lastQueryTime = -60 * 1000;

  protected CreditsStoreModel(Context context) {
    this.context = context.getApplicationContext();
    // The ids come from splitting, on commas, the string the call returns; the seven built-in
    // credit packs are passed as its second argument. Wrapping the list unmodifiable fixes the
    // order that offers follow.
    productIds = Collections.unmodifiableList(Arrays.asList(
        com.appbrain.g.a().a(
            "store_iab_items",
            "credits_250,credits_500,credits_1000,credits_2500," +
                "credits_5000,credits_10000,credits_20000").split(",")));
  }

  /**
   * Returns a PurchaseDetails object built from the passed-in IAB Purchase
   * object.
   */
  public static Ratings$PurchaseDetails toPurchaseDetails(Purchase iabPurchase) {
    return Ratings$PurchaseDetails.newBuilder()
        .setCountryCode(iabPurchase.countryCode)
        .setPackageName(iabPurchase.packageName)
        .setMerchantId(iabPurchase.merchantId)
        .setSku(iabPurchase.sku)
        .setSignature(iabPurchase.signature)
        .setCurrency(iabPurchase.currency)
        .setPurchaseTime(iabPurchase.purchaseTime)
        .setQuantity(iabPurchase.quantity)
        .setOrderNumber(iabPurchase.orderNumber)
        .setToken(iabPurchase.token)
        .build();
  }

  /** Starts loading of offers. Assumes initialization was successful */
  void loadOffers(OffersCallback callback) {
    LOG.startFlow("loadOffers");
    // Set before the query starts, so a fetchOffers call made meanwhile fails instead of starting
    // a second query.
    state = StoreState.LOADING_OFFERS;
    List<String> skus = productIds;
    LOG.logStep("Loading " + skus.size() + " offers");
    IabHelper helper = iabHelper;
    InventoryFinishedListener listener =
        new InventoryFinishedListener(this, callback);
    // new Handler() binds to the calling thread's Looper, so loadOffers must run on a thread that
    // has one.
    Handler handler = new Handler();
    // These checks throw if the helper is disposed or setup is incomplete; consumePurchase repeats
    // the same check-and-flag sequence.
    helper.checkNotDisposed();
    helper.checkSetupDone("queryInventory");
    helper.flagStartAsync("refresh inventory");
    AsyncTaskBase.execute(new QueryInventoryTask(helper, skus, listener, handler));
    LOG.endFlow();
  }

  public final void fetchOffers(OffersCallback callback) {
    LOG.startFlow("fetchOffers");
    LOG.logFlow("State is " + state);
    switch (state) {
      case OFFERS_LOADED:
        // Nothing to do
        LOG.logFlow("The offers had already been loaded");
        callback.onOffersLoaded();
        break;
      case UNINITIALIZED:
        LOG.logFlow("Uninitialized, start initialization");
        initializeAndLoad(callback);
        break;
      case INITIALIZED:
        LOG.logFlow("Google Play is not available here, auto-fail");
        loadOffers(callback);
        break;
      case INITIALIZATION_FAILED:
        LOG.logFlow("Google Play is not available here, auto-fail");
        callback.onOffersFailed();
        break;
      // Concurrent requests are rejected, not queued; only the caller that started the work gets
      // the later callback.
      case INITIALIZING:
        LOG.logFlow("We're already busy, fail immediately");
        callback.onOffersFailed();
        break;
      case LOADING_OFFERS:
        LOG.logFlow("We're already busy, fail immediately");
        callback.onOffersFailed();
        break;
    }
    LOG.endFlow();
  }

  private void initializeAndLoad(OffersCallback callback) {
    LOG.startFlow("initializeAndLoad");
    if (state != StoreState.UNINITIALIZED) {
      LOG.endFlow();
      throw new IllegalStateException("IabHelper has already been initialized");
    }
    if (state == StoreState.INITIALIZATION_FAILED) {
      LOG.endFlow();
      throw new IllegalStateException("Initialization has already failed");
    }
    LOG.logStep("Initializing CreditsStoreModel");
    String key = context.getResources().getString(R.string.iab_key);
    iabHelper = new IabHelper(context, key);
    // Set before startSetup, so fetchOffers reports busy until SetupFinishedListener moves the
    // state on.
    state = StoreState.INITIALIZING;
    iabHelper.startSetup(new SetupFinishedListener(this, callback));
    LOG.endFlow();
  }

  /** Consumes a purchase that has not been consumed yet. */
  public final void consumePurchase(final Purchase purchase) {
    // Taken off the local list before the asynchronous consume starts, so it leaves ownedPurchases
    // at once.
    ownedPurchases.remove(purchase);
    IabHelper helper = iabHelper;
    helper.checkNotDisposed();
    helper.checkSetupDone("consume");
    List<Purchase> purchases = new ArrayList<Purchase>();
    purchases.add(purchase);
    Handler handler = new Handler();
    helper.flagStartAsync("consume");
    AsyncTaskBase.execute(new ConsumeTask(helper, purchases, handler));
  }

  /** Starts Play's purchase flow for one SKU; the outcome goes to the callback. */
  public final void startPurchaseFlow(Activity activity, int requestCode, String sku,
      String developerPayload, PurchaseCallback callback) {
    iabHelper.launchPurchaseFlow(activity, sku, IabHelper.ITEM_TYPE_INAPP, requestCode,
        new PurchaseFinishedListener(this, sku, callback), developerPayload);
  }

  public final boolean isLoaded() {
    return state == StoreState.OFFERS_LOADED;
  }

  public final boolean isBusy() {
    return state == StoreState.INITIALIZING ||
        state == StoreState.LOADING_OFFERS;
  }

  /** Cleans up resources */
  public final void destroy() {
    LOG.logStep("Destroying CreditsStoreModel");
    // Resetting first means a setup or inventory callback still in flight sees UNINITIALIZED and
    // only reports failure.
    state = StoreState.UNINITIALIZED;
    if (iabHelper != null) {
      // Dispose the helper and unbind it from the billing service
      IabHelper helper = iabHelper;
      // Disposes the helper by hand: it is marked disposed, the billing service is unbound with
      // any error ignored, and its references are dropped. A later fetchOffers builds a new
      // helper.
      helper.setupDone = false;
      helper.disposed = true;
      if (helper.serviceConnection != null) {
        try {
          if (helper.context != null) {
            helper.context.unbindService(helper.serviceConnection);
          }
        } catch (Throwable e) {
          // Unbinding is best effort
        }
      }
      helper.context = null;
      helper.serviceConnection = null;
      helper.service = null;
      helper.purchaseListener = null;
      iabHelper = null;
    }
  }
}
