/*
 * Callbacks for a purchase request's success, error, failure and completion.
 */
package com.appspot.swisscodemonkeys.pickup.store;

public interface PurchaseListener {
  void onSuccess(String reference);
  void onError(Throwable throwable);
  void onFailure(String reference);
  void onDone();
}
