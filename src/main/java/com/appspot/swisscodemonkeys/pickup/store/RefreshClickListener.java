/*
 * Routes a refresh click to the fragment's static refresh method.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
  final MyBadgesFragment fragment;
  RefreshClickListener(MyBadgesFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public final void onClick(View v) {
    MyBadgesFragment.refresh(fragment);
  }
}
