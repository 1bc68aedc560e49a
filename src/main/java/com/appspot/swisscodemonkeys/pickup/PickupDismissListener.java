/*
 * Forwards a popup window's dismissal to PickupActivity.onPopupDismissed, together with the
 * activity it was created for.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.widget.PopupWindow;

final class PickupDismissListener implements PopupWindow.OnDismissListener {
  final PickupActivity activity;

  PickupDismissListener(PickupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss() {
    PickupActivity.onPopupDismissed(activity);
  }
}
