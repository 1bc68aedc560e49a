/*
 * Sends the user to the profile editor unless the account-locked dialog takes over instead.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.Intent;

import com.appspot.swisscodemonkeys.pickup.fragments.AccountLockedDialog;

final class AccountLockedRedirect implements Runnable {
  final AboutAuthorJsInterface owner;

  AccountLockedRedirect(AboutAuthorJsInterface owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // A true result skips the redirect and leaves the current activity open.
    if (!AccountLockedDialog.showIfLocked(owner.activity.fragmentManager)) {
      Intent intent = new Intent(owner.activity, EditProfile.class);
      owner.activity.startActivity(intent);
      owner.activity.finish();
    }
  }
}
