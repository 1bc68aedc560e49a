/*
 * Sends a buy request for one store item and, on success, updates the local StoreModel before
 * telling the BuyListener. A successful response is first merged through update. Then an unownable
 * promo item only marks the promo data and transactions stale. Any other item is flagged as owned
 * in the cached promo list and map, and the owned items and transactions are marked stale for the
 * next refresh.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import common.AsyncTaskBase;
import common.Result;

import com.appspot.swisscodemonkeys.client.RatingsService;

import java.io.IOException;
import java.util.List;

import scm.ServiceException;
import com.appspot.swisscodemonkeys.client.Ratings$StoreItem;
import com.appspot.swisscodemonkeys.client.Ratings$StoreItem$ItemType;
import com.appspot.swisscodemonkeys.client.Ratings$StoreRequest;
import com.appspot.swisscodemonkeys.client.Ratings$StoreResponse;

final class BuyItemTask extends AsyncTaskBase {
  final StoreLoader owner;
  final String itemId;
  final long amount;
  final BuyListener callback;

  BuyItemTask(StoreLoader owner, String itemId, long amount, BuyListener callback) {
    this.owner = owner;
    this.itemId = itemId;
    this.amount = amount;
    this.callback = callback;
  }

  @Override protected final Object runInBackground(Object[] param) {
    return RatingsService.getInstance().sendRequest(
        Ratings$StoreRequest.newBuilder().setQuery(itemId).setTimestamp(amount).setOwned(true).build(),
        Ratings$StoreRequest.class.getSimpleName(),
        Ratings$StoreResponse.getDefaultInstance());
  }

  @Override protected final void onFinished(Object param) {
    Result response = (Result) param;

    try {
      Ratings$StoreResponse storeResponse = (Ratings$StoreResponse) response.get();
      owner.state.update(storeResponse);
      if (storeResponse.success) {
        Ratings$StoreItem item = null;
        if (owner.state.promoMap.hasValue()) {
          item = owner.state.promoMap.get().get(itemId);
        }
        // For an unownable item, the promo values are marked stale instead of being edited in
        // place.
        if (item != null && item.type == Ratings$StoreItem$ItemType.UNOWNABLE) {
          owner.state.markStale(
              owner.state.promoItems, owner.state.promoMap, owner.state.transactions);
        } else {
          // mark the bought promo item as owned
          StoreModel model = owner.state;
          if (model.promoItems.hasValue()) {
            List<Ratings$StoreItem> promoItems = model.promoItems.get();
            int index = -1;
            // Linear search for the first promo item with the bought id; index stays -1 when the
            // list lacks it, and then nothing is edited.
            for (int j = 0; j < promoItems.size(); j++) {
              if (promoItems.get(j).getItemId().equals(itemId)) {
                index = j;
                break;
              }
            }
            // Free promo items are left unchanged; a paid one is rebuilt with owned set and
            // replaced in both the list and the map, so the two stay in step.
            if (index != -1 && !promoItems.get(index).free) {
              Ratings$StoreItem ownedItem = Ratings$StoreItem.newBuilder(promoItems.get(index)).setOwned(true).build();
              promoItems.set(index, ownedItem);
              model.promoMap.get().put(ownedItem.getItemId(), ownedItem);
              model.scheduleUpdate();
            }
          }
          owner.state.markStale(owner.state.items, owner.state.itemMap, owner.state.transactions);
        }
        if (callback != null) {
          callback.onBuySuccess();
        }
      } else {
        if (callback != null) {
          // Without a failed reason the callback gets a plain Exception, so a failure always
          // carries either a throwable or a reason.
          if (storeResponse.hasFailedReason()) {
            callback.onBuyFailed(null, storeResponse.getFailedReason());
          } else {
            callback.onBuyFailed(new Exception(), null);
          }
        }
      }
    } catch (ServiceException se) {
      if (callback != null) {
        callback.onBuyFailed(se, null);
      }
    } catch (IOException ie) {
      if (callback != null) {
        callback.onBuyFailed(ie, null);
      }
    }
  }
}
