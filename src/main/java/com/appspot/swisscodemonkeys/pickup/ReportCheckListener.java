package com.appspot.swisscodemonkeys.pickup;

import android.widget.CompoundButton;

final class ReportCheckListener implements CompoundButton.OnCheckedChangeListener {
  final BlurbActionsView owner;

  ReportCheckListener(BlurbActionsView owner) {
    this.owner = owner;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    new ReportStateTask(this, isChecked).start(new Void[0]);
  }
}
