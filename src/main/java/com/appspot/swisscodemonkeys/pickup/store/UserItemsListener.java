/*
 * Receives the list of item ids after the items are arranged.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import java.util.List;

public interface UserItemsListener {
  void onItemsArranged(List<String> ids);
}
