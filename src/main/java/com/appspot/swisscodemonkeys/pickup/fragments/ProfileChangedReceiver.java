/*
 * Broadcast receiver that refreshes the profile header of the fragment whenever a profile-change
 * broadcast arrives.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ProfileChangedReceiver extends BroadcastReceiver {
  private final AboutAuthorFragment fragment;

  ProfileChangedReceiver(AboutAuthorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    fragment.refreshViews();
  }
}
