package com.appspot.swisscodemonkeys.pickup.store;

import com.zalnonex.iab.Purchase;

/**
 * Gets the outcome of a purchase; a cancellation is reported as a failure.
 */
public interface PurchaseCallback {
  /**
   * Called when a purchase finished successfully.
   */
  public void onPurchaseSucceeded(Purchase purchase);

  /**
   * Called when a purchase failed or was canceled.
   */
  public void onPurchaseFailed();
}
