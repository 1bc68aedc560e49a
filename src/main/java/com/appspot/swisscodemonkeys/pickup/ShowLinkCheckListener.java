/*
 * Turns each change of the option checkbox into a ShowLinkStateTask carrying the new checked
 * value; it changes no local state.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.widget.CompoundButton;

final class ShowLinkCheckListener implements CompoundButton.OnCheckedChangeListener {
  final BlurbActionsView owner;

  ShowLinkCheckListener(BlurbActionsView owner) {
    this.owner = owner;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    new ShowLinkStateTask(this, isChecked).start(new Void[0]);
  }
}
