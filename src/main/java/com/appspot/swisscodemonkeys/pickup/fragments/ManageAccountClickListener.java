/*
 * Click listener for the profile's account button when logged in; it opens the account dialog in
 * the fragment's manager.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.view.View;

final class ManageAccountClickListener implements View.OnClickListener {
  private final AboutAuthorFragment fragment;

  ManageAccountClickListener(AboutAuthorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    ManageAccountFragment.show(fragment.getFragmentManager());
  }
}
