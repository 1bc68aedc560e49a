package com.appspot.swisscodemonkeys.pickup.store;

import java.util.List;

public interface UserItemsListener {
  /**
   * Receives the list of item ids.
   */
  void onItemsLoaded(List<String> ids);
}
