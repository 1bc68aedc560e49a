package com.appspot.swisscodemonkeys.pickup.store;

import android.content.Context;
import android.os.SystemClock;

import common.ResultCallback;

import com.appspot.swisscodemonkeys.R;

import java.util.HashSet;
import java.util.Set;

import scm.ServiceException;

/**
 * Loads store data from the server into the cached values of a {@link StoreModel}.
 * State is modified directly on the cached values of the model.
 */
public final class StoreLoader {
  /**
   * Cached store values shared with the UI; each fetch task writes its result back into this
   * model.
   */
  StoreModel state;
  Context context;

  /**
   * SKUs with a purchase in flight; PurchaseTask removes its SKU when it finishes, whatever the
   * outcome.
   */
  Set<String> purchasingIds = new HashSet<String>();

  /**
   * Each flag blocks a second concurrent fetch of the same kind; the owning task clears it in
   * onFinished.
   */
  boolean loadingStore = false;
  boolean loadingBadges = false;
  boolean loadingTransactions = false;
  boolean loadingUserItems = false;

  public StoreLoader(Context context, StoreModel state) {
    this.state = state;
    // The application context is kept so a long-lived loader does not hold on to an Activity.
    this.context = context.getApplicationContext();
  }

  /** Returns the server's message for a ServiceException, otherwise a generic error text. */
  static String getErrorMessage(StoreLoader loader, Exception e) {
    return e instanceof ServiceException
        ? e.getMessage()
        : loader.context.getString(R.string.network_error);
  }

  /**
   * Check if any cache item is stale.
   * @param cachedValues the cached values to check.
   * @return true if at least one of the cachedValues is stale (and not loading), false otherwise.
   */
  static boolean isStale(CachedValue... cachedValues) {
    boolean isStale = false;
    // Items already loading are skipped, so an in-flight fetch is never counted as stale.
    for (CachedValue item : cachedValues) {
      if (!item.loading) {
        long staleTime = SystemClock.elapsedRealtime() - item.timestamp;
        // Entries older than ten minutes count as stale even when fresh; 10 * 60 * 1000 = 600000
        // ms on the elapsedRealtime clock.
        if (!item.isFresh() || staleTime > 10 * 60 * 1000) {
          isStale = true;
          break;
        }
      }
    }
    return isStale;
  }

  public final void refreshStore() {
    // Nothing is fetched unless at least one store value is stale and no store fetch is running.
    if (!loadingStore &&
        isStale(state.items, state.itemMap, state.skus, state.creditBalance)) {
      loadingStore = true;
      state.setLoadingState(true,
                            state.items, state.itemMap, state.skus, state.creditBalance);

      new StoreFetchTask(this).start(new Void[0]);
    }
  }

  public final void refreshUserItems(ResultCallback<Boolean> callback) {
    // Unsaved edits are detected by skus.value differing from its override; with no override there
    // is nothing to save.
    boolean haveUserItemsChanges = state.skus.override != null &&
                                   !state.skus.override.equals(state.skus.value);
    if (haveUserItemsChanges && !loadingUserItems) {
      loadingUserItems = true;
      state.setLoadingState(true, state.skus);
      new UserItemsSaveTask(this, state.skus.get(), callback).start(new Void[0]);
    } else {
      // With nothing to save or a save already running, the callback still reports success at
      // once.
      if (callback != null) {
        callback.onResult(true);
      }
    }
  }

  /**
   * Unlike the refresh methods there is no in-flight guard, so repeated calls send repeated buy
   * requests.
   */
  public final void buyItem(String itemId, long cost, BuyListener buyListener) {
    new BuyItemTask(this, itemId, cost, buyListener).start(new Void[0]);
  }

  public final void refreshBadges(boolean force) {
    // A forced refresh fetches the badges even when the cached values are still fresh.
    if (!loadingBadges && (force || isStale(state.promoItems, state.creditBalance))) {
      loadingBadges = true;
      state.setLoadingState(true, state.promoItems, state.creditBalance);

      new BadgesFetchTask(this).start(new Void[0]);
    }
  }
}
