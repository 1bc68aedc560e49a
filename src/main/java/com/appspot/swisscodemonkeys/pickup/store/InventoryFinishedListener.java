/*
 * Turns the inventory query result into model state. On success it rebuilds the owned purchases
 * and the offers in product-id order and marks offers loaded. On failure it falls back to
 * INITIALIZED. If the model was destroyed meanwhile, it only reports failure.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import com.zalnonex.iab.IabResult;
import com.zalnonex.iab.Inventory;
import com.zalnonex.iab.Purchase;
import com.zalnonex.iab.QueryInventoryFinishedListener;
import com.zalnonex.iab.SkuDetails;

import java.util.ArrayList;
import java.util.List;

final class InventoryFinishedListener implements QueryInventoryFinishedListener {
  final CreditsStoreModel store;
  final OffersCallback callback;
  InventoryFinishedListener(CreditsStoreModel store, OffersCallback callback) {
    this.store = store;
    this.callback = callback;
  }
  @Override
  public final void onQueryInventoryFinished(IabResult result, Inventory inv) {
    CreditsStoreModel.LOG.startFlow("onQueryInventoryFinished");

    // destroy() sets UNINITIALIZED, so a query ending after destroy leaves the model untouched.
    if (store.state == StoreState.UNINITIALIZED) {
      // Destroyed in the meantime, just stop now
      CreditsStoreModel.LOG.logFlow("Uninitialized, canceling data");
      callback.onOffersFailed();
    } else if (result.isSuccess()) {
      CreditsStoreModel.LOG.logFlow("Success");

      List<StoreOffer> newOffers = new ArrayList<StoreOffer>();
      // Cleared before refilling, so purchases consumed since the last query drop out.
      store.ownedPurchases.clear();
      // Walking productIds keeps offers in the configured order; an id with no returned details
      // gets no offer.
      for (String productId : store.productIds) {
        Purchase purchase = inv.purchaseMap.get(productId);
        if (purchase != null) {
          store.ownedPurchases.add(purchase);
        }
        SkuDetails details = inv.skuMap.get(productId);
        if (details != null) {
          String sku = details.sku;
          if (!sku.startsWith("credits_")) {
            throw new IllegalArgumentException("Invalid product");
          }
          // Credits come from the SKU suffix: "credits_2500" gives 2500; a non-numeric suffix
          // makes parseInt throw NumberFormatException.
          int credits = Integer.parseInt(sku.substring("credits_".length()));
          newOffers.add(new StoreOffer(sku, credits, details.price, details.title));
        }
      }
      store.offers = newOffers;
      store.state = StoreState.OFFERS_LOADED;
      callback.onOffersLoaded();
    } else {
      CreditsStoreModel.LOG.logFlow("Failed");
      // Just keep us in INITIALIZED state, so new refreshes can be made in the
      // future for example
      store.state = StoreState.INITIALIZED;
      callback.onOffersFailed();
    }
    CreditsStoreModel.LOG.endFlow();
  }
}
