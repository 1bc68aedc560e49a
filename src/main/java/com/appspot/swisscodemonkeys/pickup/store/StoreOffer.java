package com.appspot.swisscodemonkeys.pickup.store;

/** Represents an available offer in the store */
public final class StoreOffer {
  /**
   * The SKU, e.g. "credits_500" with credits 500; price is the store's display string.
   */
  public final String sku;
  public final int credits;
  public final String price;

  public StoreOffer(String sku, int credits, String price) {
    this.sku = sku;
    this.credits = credits;
    this.price = price;
  }
}
