package com.appspot.swisscodemonkeys.pickup.store;

/**
 * Each fetchOffers call ends in exactly one of these two methods.
 */
public interface OffersCallback {
  /**
   * Called when offers have been loaded successfully.
   */
  public void onOffersLoaded();

  /**
   * Called when offers failed to load.
   */
  public void onOffersFailed();
}
