package com.appspot.swisscodemonkeys.pickup.fragments;

import android.content.Intent;
import android.view.View;

import com.zalnonex.login.ChangePasswordActivity;

/**
 * Opens the change-password screen from the manage-account dialog.
 */
final class ChangePasswordOpenListener implements View.OnClickListener {
  private final ManageAccountFragment fragment;

  ChangePasswordOpenListener(ManageAccountFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.startActivity(new Intent(fragment.getActivity(), ChangePasswordActivity.class));
    fragment.dismiss();
  }
}
