/*
 * Click handler that first sets the activity's shared state.enabled flag to true, then has the
 * activity recompute which views are visible.
 */
package com.zalnonex.login;

import android.view.View;

final class BaseLoginClickListener implements View.OnClickListener {
  final BaseLoginActivity activity;

  BaseLoginClickListener(BaseLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    this.activity.state.enabled = true;
    this.activity.updateViewVisibility();
  }
}
