/*
 * Click listener for the profile's store button that starts the store activity from the fragment's
 * host activity.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.view.View;

import com.appspot.swisscodemonkeys.pickup.store.StoreActivity;

final class StoreClickListener implements View.OnClickListener {
  private final AboutAuthorFragment fragment;

  StoreClickListener(AboutAuthorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    StoreActivity.start(fragment.getActivity());
  }
}
