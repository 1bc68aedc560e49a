package com.appspot.swisscodemonkeys.pickup.store;

/** Represents an available offer in the store */
public final class StoreOffer {
  /**
   * The SKU, e.g. "credits_500" with credits 500; price and title are the store's display
   * strings.
   */
  public final String sku;
  public final int credits;
  public final String price;
  public final String title;

  public StoreOffer(String sku, int credits, String price, String title) {
    this.sku = sku;
    this.credits = credits;
    this.price = price;
    this.title = title;
  }
}
