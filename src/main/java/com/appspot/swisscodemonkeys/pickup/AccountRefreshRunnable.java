/*
 * Refreshes the account for the given pickup activity when run, passing false as the refresher's
 * second argument.
 */
package com.appspot.swisscodemonkeys.pickup;

import common.AccountRefresher;

final class AccountRefreshRunnable implements Runnable {
  final PickupActivity activity;

  AccountRefreshRunnable(PickupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    AccountRefresher.refresh(activity, false);
  }
}
