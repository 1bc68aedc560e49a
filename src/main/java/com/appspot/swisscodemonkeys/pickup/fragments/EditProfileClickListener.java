/*
 * Click listener for the profile's edit button that starts the EditProfile activity from the
 * fragment's host activity.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.content.Intent;
import android.view.View;

import com.appspot.swisscodemonkeys.pickup.EditProfile;

final class EditProfileClickListener implements View.OnClickListener {
  private final AboutAuthorFragment fragment;

  EditProfileClickListener(AboutAuthorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.startActivity(new Intent(fragment.getActivity(), EditProfile.class));
  }
}
