/*
 * Turns each change of the notify checkbox into a NotifyStateTask carrying the new checked value;
 * it changes no local state.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.widget.CompoundButton;

final class NotifyCheckListener implements CompoundButton.OnCheckedChangeListener {
  final BlurbActionsView owner;

  NotifyCheckListener(BlurbActionsView owner) {
    this.owner = owner;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    new NotifyStateTask(this, isChecked).start(new Void[0]);
  }
}
