/*
 * Reports a store buy outcome; failures carry either a throwable or a server reason.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import com.appspot.swisscodemonkeys.client.Ratings$StoreResponse$BuyFailedReason;


public interface BuyListener {
  void onBuySuccess();

  void onBuyFailed(Throwable throwable, Ratings$StoreResponse$BuyFailedReason failedReason);
}
