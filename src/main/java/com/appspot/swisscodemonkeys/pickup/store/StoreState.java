package com.appspot.swisscodemonkeys.pickup.store;

/** Represents the state the store model is in */
public enum StoreState {
  /**
   * Lifecycle: UNINITIALIZED to INITIALIZING, then INITIALIZATION_FAILED or INITIALIZED, then
   * LOADING_OFFERS to OFFERS_LOADED.
   */
  UNINITIALIZED,
  INITIALIZING,
  INITIALIZATION_FAILED,
  INITIALIZED,
  LOADING_OFFERS,
  OFFERS_LOADED;
}
