package com.appspot.swisscodemonkeys.pickup;

import android.widget.Button;
import android.widget.RadioGroup;

/**
 * Keeps the confirm button enabled only while a flag reason is selected.
 */
final class FlagSelectionListener implements RadioGroup.OnCheckedChangeListener {
  private final FlagActivity activity;
  private final Button confirmButton;

  FlagSelectionListener(FlagActivity activity, Button confirmButton) {
    this.activity = activity;
    this.confirmButton = confirmButton;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // checkedId is -1 when the selection is cleared, so the button becomes disabled.
    confirmButton.setEnabled(checkedId >= 0);
  }
}
